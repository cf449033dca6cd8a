/*
 * Edits one picture-book page. It sizes rl_container to the 960:1280 page ratio and stacks the
 * page's layers in it as child views, with the background at index 0, then matting, foreground,
 * small-icon and text layers; the user can add text, GIF and picture views on top. Saving either
 * hands the page to the host activity or starts a GIF thread. Upload results come back through
 * view-model LiveData observers in a fixed chain: image upload, page image update, optional audio
 * upload, audio update, then the next page or a toast. Two MediaPlayers play narration and
 * background sound, coordinated by the integer playerStatus, and several methods depend on stored
 * child indices staying valid.
 */
package com.caltania.hzj.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.caltania.hzj.R
import com.caltania.hzj.app.EventBusConfig
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.bean.CropPicBean
import com.caltania.hzj.databinding.FragmentEditPicBookBinding
import com.caltania.hzj.entity.GifEntity
import com.caltania.hzj.entity.PicBookFileEntity
import com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity
import com.caltania.hzj.ui.viewmodel.EditPicBookViewModel
import com.caltania.hzj.ui.widget.EditTouchView
import com.caltania.hzj.ui.widget.GifTouchView
import com.caltania.hzj.ui.widget.SingleTouchView
import com.caltania.library.core.BaseFragment
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.entity.HttpException
import com.caltania.library.file.FileManagerUtils
import com.caltania.library.utils.DensityUtil
import com.caltania.library.utils.MatisseUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import com.caltania.library.widget.dialog.PromptDialogInterface
import com.caltania.library.widget.dialog.ShowPromptDialog
import com.kwz.glideimageview.GlideImageView
import com.kwz.glideimageview.progress.GlideApp
import com.zhihu.matisse.Matisse

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Must be hosted by EditPicBookTableActivity, because almost every path goes through
 * currentActivity.
 */
class EditPicBookFragment : BaseFragment<EditPicBookViewModel, FragmentEditPicBookBinding>() {

    companion object {
        /**
         * CUT_OK is the request code that onActivityResult matches for the crop screen;
         * CROP_IMAGE_REQUEST_CODE is not checked in this class.
         */
        const val CROP_IMAGE_REQUEST_CODE = 1
        private const val CUT_OK = 2

        /**
         * The entity is stored under the BUNDLE key and read back with the same key in initView,
         * so the page data survives fragment re-creation.
         */
        fun newInstance(picBookFileEntity: PicBookFileEntity): EditPicBookFragment {
            val args = Bundle()
            args.putParcelable(BUNDLE, picBookFileEntity)
            val fragment = EditPicBookFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set once deleteSmallIconBg has removed the htBookMatching layers. It keeps them from being
     * removed twice and marks the page as edited in hasUnsavedEdits; resetEdit clears it.
     */
    var isDeleteSmallBg = false
    //裁剪后图片保存路径
    private var outPut: Uri? = null
    /**
     * The cast throws when the fragment is detached (activity is null) or when it is attached to
     * any other activity type.
     */
    private val currentActivity: EditPicBookTableActivity
        get() = activity as EditPicBookTableActivity
    /**
     * Pixel size of rl_container, computed once in measureBgWidthHeight from the screen size and
     * the 960x1280 reference page.
     */
    private var picBgHeight: Int = 0
    private var picBgWidth: Int = 0
    var picBookFileEntity: PicBookFileEntity? = null
    private var player: MediaPlayer? = null
    var playerAudioBg: MediaPlayer? = null
    //当前选中的人物或者前景
    internal var selectSingleTouchView: SingleTouchView? = null
    internal val defaultHeight = 1280
    internal val defaultWidth = 960
    /**
     * Ratio of the on-screen page width to the 960 px reference width; GIF views are scaled by it.
     */
    private var picZoom = 1.0
    //true,正在编辑图片，false图片已保存
    var isPicEdit = true
    /**
     * Child index in rl_container of the first htBookMatching layer; deleteSmallIconBg removes
     * views at this index.
     */
    var smallBgPosition = -1
    var playerAudioBgStatus = -1
    var playerStatus = -1
    //当前文字背景所在的位置
    private var addTextBackGroupPosition = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_pic_book
    }

    /**
     * The container is measured before any layer is added. Without a self-made page image, the
     * template background and its layers are rebuilt and editing stays open. With one, only the
     * saved flattened image is shown and editing is locked through isPicEdit.
     */
    override fun initView(view: View) {
        picBookFileEntity = arguments?.getParcelable<PicBookFileEntity>(BUNDLE)
        // The binding's viewModel variable receives the fragment itself, not the
        // EditPicBookViewModel.
        viewDataBinding.viewModel = this
        picBookFileEntity?.let {
            // Only the page at position 0 gets the nickname title.
            if (it.position == 0) {
                requireView().findViewById<TextView>(R.id.tvPersonName).text =
                    PreferencesUtils.getStringValues(context, "nickname") + "的绘本系列"
            }
        }

        //计算背景图显示宽高
        measureBgWidthHeight()
        picBookFileEntity?.let {
            if (TextUtils.isEmpty(it.htBookImagesBySelf)) {
                isPicEdit = true
                requireView().findViewById<GlideImageView>(R.id.ivBg).loadImage(
                    picBookFileEntity!!.htBookImages,
                    R.drawable.no_banner
                )
                addPersonAndForeground()
                // Text views are skipped in preview type 1; in that mode addPersonAndForeground
                // adds the htBookTextImg layer instead.
                if (currentActivity.previewType != 1) addTextAndPosition()
            } else {
                isPicEdit = false
                requireView().findViewById<GlideImageView>(R.id.ivBg)
                    .loadImage(it.htBookImagesBySelf, R.drawable.no_banner)
            }
        }

        requireView().findViewById<ImageView>(R.id.ivPlayer).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivSave).setOnClickListener(this)
        // Shows or hides the play button for the current preview type and pauses playback when it
        // is hidden.
        refreshBuyStatus()
    }

    override fun initData() {

    }

    override fun initViewModel() {
        super.initViewModel()
        // The cut-out image returned by the server is placed over selectSingleTouchView, which
        // uploadDeductionPic stored before it sent the upload.
        viewModel.ldDeductionPicUrl.observe(this, Observer<String> { url ->
            addPicBook(url, selectSingleTouchView)
        })
        viewModel.ldUploadFileUrl.observe(this, Observer { entity ->
            if (entity != null) {
                // The type echoes what the upload was started with: uploadImage sends 0 and routes
                // the URL to updatePicBookImage, while uploadAudio sends 1 and routes it to
                // updatePicBookAudio.
                if (entity.type == 0) {
                    picBookFileEntity?.let {
                        viewModel.updatePicBookImage(
                            currentActivity.bookUserId, PreferencesUtils.getStringValues(
                                context,
                                "user_id"
                            ), it.position, entity.fileUrl
                        )
                    }
                } else {
                    picBookFileEntity?.let {
                        viewModel.updatePicBookAudio(
                            currentActivity.bookUserId, PreferencesUtils.getStringValues(
                                context,
                                "user_id"
                            ), it.position, entity.fileUrl
                        )
                    }
                }
            }
        })

        // The saved page is now one flattened image, so the local file path is cleared, every
        // layer above the background is dropped, and isPicEdit is set false to lock further edits.
        viewModel.ldUpdateImageSuccess.observe(this, Observer { url ->
            if (url != null) {
                if (picBookFileEntity != null) {
                    picBookFileEntity?.apply {
                        imageFilePath = null
                        htBookImagesBySelf = url
                    }
                    val rlContainer = requireView().findViewById<RelativeLayout>(R.id.rl_container)
                    // Child 0 is kept by taking it out, clearing the container, and adding it
                    // back. Example: with 4 children, only the original background view remains.
                    if (rlContainer.childCount > 1) {
                        val bgImageView = requireView().findViewById<RelativeLayout>(R.id.rl_container)
                            .getChildAt(0)
                        requireView().findViewById<RelativeLayout>(R.id.rl_container).removeAllViews()
                        requireView().findViewById<RelativeLayout>(R.id.rl_container).addView(
                            bgImageView
                        )
                    }
                    requireView().findViewById<GlideImageView>(R.id.ivBg).loadImage(
                        picBookFileEntity!!.htBookImagesBySelf,
                        R.drawable.no_banner
                    )
                    isPicEdit = false
                }
                // A pending local recording continues the chain with uploadAudio, and the audio
                // observer finishes it. Otherwise a resumed page moves to the next page, and a
                // page that is not resumed resets audio and shows a toast.
                if (TextUtils.isEmpty(picBookFileEntity?.audioFilePath)) {
                    if (isFragmentResume()) {
                        currentActivity.slideNextItem()
                    } else {
                        currentActivity.resetAudio()
                        ToastUtils.getInstance().showCenter("保存成功")
                    }
                } else {
                    uploadAudio()
                }
            }
        })
        viewModel.ldUpdateAudioSuccess.observe(this, Observer { url ->
            if (url != null) {
                // Clearing the local path and duration means a later setAudio starts a new
                // recording instead of appending to the one just uploaded.
                picBookFileEntity?.apply {
                    audioFilePath = null
                    duration = 0
                    htBookAudioSelf = url
                }
                if (isFragmentResume()) {
                    currentActivity.slideNextItem()
                } else {
                    currentActivity.resetAudio()
                    ToastUtils.getInstance().showCenter("保存成功")
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivPlayer -> {
                playAudio()
            }
            R.id.ivSave -> {
                // After a page has been saved (isPicEdit false), the save button asks the host to
                // reset the picture instead of saving again.
                if (!isPicEdit) currentActivity.resetPic() else save()
            }
        }
    }

    /**
     * Does nothing when there is no context. A resumed fragment first asks for confirmation, with
     * wording that depends on whether this is the last page; otherwise it saves directly. Preview
     * type 2 hands the page to the host's createPicBook, and every other type builds a GIF here.
     */
    fun save() {
        context?.let { context ->
            if (isFragmentResume()) {
                ShowPromptDialog(context).showNoImgPrompt(
                    "系统提示",
                    if (currentActivity.isLastPager()) "确定生成绘本吗？" else "保存并进入下一页吗？",
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    false, object : PromptDialogInterface {
                        override fun rightClickInterface() {
                            if (currentActivity.previewType == 2) {
                                currentActivity.createPicBook(this@EditPicBookFragment)
                            } else {
                                createGif()
                            }
                        }

                        // Cancel only closes the dialog; the page stays in its edit state.
                        override fun leftClickInterface() {

                        }
                    })
            } else {
                if (currentActivity.previewType == 2) {
                    currentActivity.createPicBook(this@EditPicBookFragment)
                } else {
                    createGif()
                }
            }
        }
    }

    /**
     * Fits the 960:1280 page into the screen minus 249 dp. Example: on a 1080x2160 screen where
     * 249 dp is 747 px, the height is 1413. Since 1413/1080 ≈ 1.308 ≤ 1.333, the height is the
     * limit, and the width is 1413*960/1280 = 1059 after integer truncation, giving picZoom ≈
     * 1.103.
     */
    private fun measureBgWidthHeight() {
        var height =
            resources.displayMetrics.heightPixels - DensityUtil.dip2px(context, 249f) //可显示高度
        var width = resources.displayMetrics.widthPixels //屏幕宽度
        if (height.toDouble() / width.toDouble() <= defaultHeight.toDouble() / defaultWidth.toDouble()) {
            //以可显示高度为标准，按比例计算宽度
            picBgHeight = height
            picBgWidth = height * defaultWidth / defaultHeight
        } else {
            picBgWidth = width
            picBgHeight = width * defaultHeight / defaultWidth
        }
        // picZoom uses the truncated pixel width, so it can be slightly below the exact ratio.
        picZoom = picBgWidth.toDouble() / defaultWidth.toDouble()
        // The existing layout params are changed in place before any layer is added, so later
        // children fill the measured size.
        requireView().findViewById<RelativeLayout>(R.id.rl_container).layoutParams.width =
            picBgWidth
        requireView().findViewById<RelativeLayout>(R.id.rl_container).layoutParams.height =
            picBgHeight
    }

    /**
     * 播放配音及背景音
     */
    private fun playerAudio(audioUrl: String) {
        // Both players are created once and reused. Listeners are attached only at creation, and
        // each later call just resets and reloads the source.
        if (player == null) {
            player = MediaPlayer()
            // Status -2 (former audio) skips the icon update. Playback starts only while the
            // fragment is resumed, but status becomes 1 even when start is skipped.
            player?.setOnPreparedListener { player ->
                if (playerStatus != -2) {
                    playerStatus = 1
                    requireView().findViewById<ImageView>(R.id.ivPlayer).setImageResource(R.mipmap.icon_player_pause)
                }
                if (isFragmentResume()) player.start()
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            player?.setOnErrorListener { _: MediaPlayer, _: Int, _: Int ->
                if (playerStatus != -2) {
                    playerStatus = 3
                    requireView().findViewById<ImageView>(R.id.ivPlayer).setImageResource(R.mipmap.icon_video_player)
                }
                true
            }
            // On completion the host is notified, and the player is rewound and paused with status
            // 4. The next playAudio therefore replays through start() without preparing again.
            player?.setOnCompletionListener { player ->
                if (playerStatus != -2) {
                    currentActivity.playerAudioComplete()
                    playerStatus = 4
                    requireView().findViewById<ImageView>(R.id.ivPlayer).setImageResource(R.mipmap.icon_video_player)
                    player.seekTo(0)
                    player.pause()
                }
            }
        }
        // The background-sound player starts in its prepared listener only while the fragment is
        // resumed, and it shares the class-level error and completion listeners.
        if (playerAudioBg == null) {
            playerAudioBg = MediaPlayer()
            playerAudioBg?.setOnPreparedListener { player ->
                if (isFragmentResume()) player.start()
            }
            playerAudioBg?.setOnErrorListener(AudioErrorListener)
            playerAudioBg?.setOnCompletionListener(AudioCompletionListener)
        }
        // Each call resets both players to the idle state before setting a new source. The
        // background track is always reloaded from htBookSound. A failure is printed and, like a
        // player error, leaves status 3 so the next playAudio loads the source again.
        try {
            player?.reset()
            player?.setDataSource(audioUrl)
            player?.prepareAsync()
            // Background sound is loaded only when page data exists; otherwise only the narration
            // player is prepared.
            picBookFileEntity?.let {
                playerAudioBg?.reset()
                playerAudioBg?.setDataSource(it.htBookSound)
                playerAudioBg?.prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (playerStatus != -2) playerStatus = 3
        }
    }

    /**
     * Auto-play on resume happens only in preview type 1 or while video creation is flagged.
     * Resetting to -1 makes playAudio load the source again from the start.
     */
    override fun resume() {
        super.resume()
        if (currentActivity.previewType == 1 || currentActivity.isCreateVideo.get()) {
            playerStatus = -1
            playAudio()
        }
    }

    private fun pauseAudio() {
        // A -1, preparing (0) or error (3) status is left as is, so the next playAudio still loads a
        // source instead of calling start() on a player that was never prepared.
        if (playerStatus != -1 && playerStatus != 0 && playerStatus != 3) {
            playerStatus = 2
        }
        // The icon is always set to play, even when nothing was playing.
        requireView().findViewById<ImageView>(R.id.ivPlayer).setImageResource(R.mipmap.icon_video_player)
        player?.pause()
        playerAudioBg?.pause()
    }

    override fun pause() {
        super.pause()
        pauseAudio()
    }

    /**
     * The event carries a CropPicBean, and the position check keeps pictures meant for other pages
     * from being added here. No target view is passed, so the picture is added without replacing a
     * selected view.
     */
    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        if (eventBusEntity.type == EventBusConfig.PIC_WALL_PIC) {
            val cropImageEntity = eventBusEntity.data as CropPicBean
            val position = cropImageEntity.position
            if (picBookFileEntity != null && position == picBookFileEntity?.position) {
                addPicBook(cropImageEntity.imgUrl, null)
            }
        }
    }

    /**
     * After release the players are set to null, so a later playerAudio would build and configure
     * new ones.
     */
    override fun destroy() {
        super.destroy()
        player?.stop()
        player?.release()
        player = null
        playerAudioBg?.stop()
        playerAudioBg?.release()
        playerAudioBg = null
    }

    /**
     * 抠人物图
     */
    fun protagonistDeleteBg() {
        if (selectSingleTouchView == null) {
            ToastUtils.getInstance().showCenter("请选中需换主角的图片")
            return
        }
        selectSingleTouchView?.apply {
            if (picType == 1) {
                uploadDeductionPic(this)
            } else {
                ToastUtils.getInstance().showCenter("该图片已去除背景了")
            }
        }
    }

    /**
     * The view is stored before the upload so the ldDeductionPicUrl observer knows where to place
     * the result. A view without a file does nothing and shows no message.
     */
    private fun uploadDeductionPic(selectSingleTouchView: SingleTouchView) {
        val file = selectSingleTouchView.file
        if (file != null) {
            this.selectSingleTouchView = selectSingleTouchView
            viewModel.uploadDeductionPicUrl(
                PreferencesUtils.getStringValues(context, "token"),
                PreferencesUtils.getStringValues(context, "user_id"),
                file
            )
        }
    }

    /**
     * Copies the raw bytes of each input, in order, onto the end of outFile, which is opened in
     * append mode, using a 1 MB buffer allocated per input. Example: a 30 KB file and a 20 KB file
     * give a 50 KB output. It returns true whenever no exception is thrown, and IO errors
     * propagate to setAudio.
     */
    private fun combineAudio(outFile: String, inFiles: Array<String>): Boolean {
        val file = File(outFile)
        val files = inFiles.map { File(it) }.toTypedArray()
        val fileoutput = FileOutputStream(file, true)//获得输出文件，并设置为在尾部追加
        //循环获得各输入文件
        for (i in files.indices) {
            val fileinput = FileInputStream(files[i])//获得输入文件
            val bytes = ByteArray((1024 * 1024))
            //开始读取和写入数据
            var n = 0//读取的字节
            while (true) {
                n = fileinput.read(bytes)//读取输入文件的内容
                if (n == -1) {
                    break
                }
                fileoutput.write(bytes, 0, n)//写入到输出文件
            }
            fileinput.close()
        }
        fileoutput.close()
        return true
    }

    /**
     * Upload type 1 makes the ldUploadFileUrl observer call updatePicBookAudio with the returned
     * URL.
     */
    private fun uploadAudio() {
        picBookFileEntity?.let {
            viewModel.uploadFile(
                PreferencesUtils.getStringValues(context, "token"),
                PreferencesUtils.getStringValues(context, "user_id"),
                File(it.audioFilePath),
                1
            )
        }
    }

    /**
     * Upload type 0 makes the ldUploadFileUrl observer call updatePicBookImage with the returned
     * URL.
     */
    internal fun uploadImage() {
        picBookFileEntity?.let {
            viewModel.uploadFile(
                PreferencesUtils.getStringValues(context, "token"),
                PreferencesUtils.getStringValues(context, "user_id"),
                File(it.imageFilePath),
                0
            )
        }
    }

    /**
     * The loading dialog is shown on the calling thread, and GifCreateRunnable then runs on a new
     * background thread.
     */
    fun createGif() {
        showLoadingDialog()
        Thread(GifCreateRunnable(this)).start()
    }

    /**
     * Glide loads the image asynchronously; the target gets the fragment and the optional view to
     * replace.
     */
    private fun addPicBook(url: String, selectSingleTouchView: SingleTouchView?) {
        GlideApp.with(this).load(url).into(AddPicBookTarget(this, selectSingleTouchView))
    }

    /**
     * Loads the cropped and compressed local file; the target also receives the file itself.
     */
    private fun addPicBookFile(filePic: File) {
        GlideApp.with(this).load(filePic).into(AddPicBookFileTarget(this, filePic))
    }

    /**
     * Index 0, the background, is skipped. Any SingleTouchView with a picType other than 0 counts
     * as an added protagonist.
     */
    internal fun isProtagonistView(): Boolean {
        for (i in 1 until requireView().findViewById<RelativeLayout>(R.id.rl_container).childCount) {
            val childAt =
                requireView().findViewById<RelativeLayout>(R.id.rl_container).getChildAt(i)
            if (childAt is SingleTouchView && childAt.picType != 0) {
                return true
            }
        }
        return false
    }

    /**
     * 在背景图上层重新添加主角图
     */
    internal fun deleteProtagonist() {
        picBookFileEntity?.let {
            if (!TextUtils.isEmpty(it.htBookImagesByMatting)) {
                val rlParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                rlParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                val rlContainer = requireView().findViewById<RelativeLayout>(R.id.rl_container)
                val imageView = GlideImageView(requireActivity()) //主角
                imageView.loadImage(
                    it.htBookImagesByMatting,
                    0
                )
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                // Index 1 places the image directly above the background and beneath every other
                // layer, including the foreground.
                rlContainer.addView(imageView, 1, rlParams)
            }
        }
    }

    /**
     * Removes everything but the background, rebuilds the template layers and clears every
     * self-made field, so hasUnsavedEdits sees the base state again. Example: with 5 children, the
     * loop runs 4 times, and each pass removes the view that has shifted into index 1.
     */
    fun resetEdit() {
        if (requireView().findViewById<RelativeLayout>(R.id.rl_container).childCount > 1) {
            //保留第一层背景，移除其余所有子View
            for (i in 1 until requireView().findViewById<RelativeLayout>(R.id.rl_container).childCount) {
                requireView().findViewById<RelativeLayout>(R.id.rl_container)
                    .removeViewAt(1)
            }
        }
        isPicEdit = true
        isDeleteSmallBg = false
        picBookFileEntity?.let {
            requireView().findViewById<GlideImageView>(R.id.ivBg).loadImage(
                picBookFileEntity!!.htBookImages,
                R.drawable.no_banner
            )
            addPersonAndForeground()
            if (currentActivity.previewType != 1) addTextAndPosition()
            it.apply {
                audioFilePath = null
                imageFilePath = null
                duration = 0
                htBookImagesBySelf = null
                htBookAudioSelf = null
            }
        }
        currentActivity.resetAudio()
    }

    /**
     * True for a pending recording, a protagonist view, or removed small-icon layers. It is also
     * true when the child count differs from the count the template layers produce. Example:
     * matting, foreground, 2 texts and 3 matching images give 1+1+1+2+3 = 8, so an added GIF
     * making 9 counts as an edit. The count check runs only while no self-made page image exists.
     */
    val hasUnsavedEdits: Boolean get() {
        if (picBookFileEntity != null) {
            if (!TextUtils.isEmpty(picBookFileEntity!!.getAudioFilePath()))
                return true
            //已添加主角表示编辑过
            if (isProtagonistView()) return true
            if (TextUtils.isEmpty(picBookFileEntity!!.getHtBookImagesBySelf())) {
                if (isDeleteSmallBg) return true
                //不绘制主角时，编辑框只绘制了一层背景ImageView，其他情况要判断childCount
                var viewSize = 1
                if (!TextUtils.isEmpty(picBookFileEntity!!.getHtBookImagesByMatting()))
                    viewSize++
                if (!TextUtils.isEmpty(picBookFileEntity!!.getHtBookProspect()))
                    viewSize++
                if (!picBookFileEntity!!.getHtBookText().isNullOrEmpty()) {
                    viewSize += picBookFileEntity!!.getHtBookText().size
                }
                if (!picBookFileEntity!!.getHtBookMatching().isNullOrEmpty()) {
                    viewSize += picBookFileEntity!!.getHtBookMatching().size
                }
                if (requireView().findViewById<RelativeLayout>(R.id.rl_container).childCount != viewSize)
                    return true
            }
        }
        return false
    }

    /**
     * 添加动图
     */
    fun addGifPic(gifEntity: GifEntity?) {
        if (isPicEdit) {
            val gifTouchView = GifTouchView(context)
            gifTouchView.setOnDeleteClickListener(object : GifTouchView.OnDeleteClickListener {
                override fun onDelete(view: View) {
                    requireView().findViewById<RelativeLayout>(R.id.rl_container).removeView(view)
                }
            })
            // picZoom scales the GIF from reference-page units to the on-screen container.
            gifTouchView.setImageUrl(gifEntity?.htImageUrl, picZoom)
            var index = 0
            var isAdd = true
            for (i in 0 until requireView().findViewById<RelativeLayout>(R.id.rl_container).childCount) {
                val childAt =
                    requireView().findViewById<RelativeLayout>(R.id.rl_container).getChildAt(i)
                if (childAt is EditTouchView) {
                    index = i
                    isAdd = false
                    break
                }
            }
            if (isAdd) {
                requireView().findViewById<RelativeLayout>(R.id.rl_container).addView(gifTouchView)
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rl_container).addView(
                    gifTouchView,
                    index
                )
            }
        } else {
            ToastUtils.getInstance().showCenter("该图片已编辑过，无法继续编辑")
        }
    }

    /**
     * The first recording is stored as is. A later recording is byte-appended into a new
     * timestamped .mp3 in the audio folder, and the path is switched to it. duration is
     * overwritten with the value passed, not added. Status -1 makes the next playAudio load the
     * new file.
     */
    fun setAudio(filePath: String, duration: Int) {
        playerStatus = -1
        picBookFileEntity?.let {
            it.duration = duration
            if (TextUtils.isEmpty(it.audioFilePath)) {
                it.audioFilePath = filePath
            } else {
                //合并音频，返回true则成功
                val fileFolder = FileManagerUtils.getInstance().audioFolder
                val combineFilePath = "$fileFolder${System.currentTimeMillis()}.mp3"
                val combineFiles = arrayOf(it.audioFilePath, filePath)
                if (combineAudio(combineFilePath, combineFiles)) {
                    it.audioFilePath = combineFilePath
                }
            }
        }
    }

    /**
     * playerStatus values as used here: -2 former audio playing with UI updates suppressed, -1
     * nothing loaded, 0 preparing, 1 playing, 2 paused, 3 error, 4 completed. Only -1 and 3 reload
     * a source, and a tap while preparing does nothing. States 2 and 4 fall to the final branch and
     * call start() on the existing players.
     */
    fun playAudio() {
        // Leaving the former-audio state (-2) forces a reload, so the page's own audio replaces
        // hitBookAudio.
        if (playerStatus == -2) playerStatus = -1
        if (playerStatus == -1 || playerStatus == 3 || playerStatus == 0) {
            if (playerStatus != 0) {
                playerStatus = 0
                // Source priority: the local recording first, then the saved self audio, then
                // hitBookAudio.
                if (TextUtils.isEmpty(picBookFileEntity?.audioFilePath)) {
                    if (TextUtils.isEmpty(picBookFileEntity?.htBookAudioSelf)) {
                        playerAudio(picBookFileEntity!!.hitBookAudio)
                    } else {
                        playerAudio(picBookFileEntity!!.htBookAudioSelf)
                    }
                } else {
                    playerAudio(picBookFileEntity!!.audioFilePath)
                }
            }
        } else if (playerStatus == 1) {
            playerStatus = 2
            requireView().findViewById<ImageView>(R.id.ivPlayer).setImageResource(R.mipmap.icon_video_player)
            player?.pause()
            playerAudioBg?.pause()
        } else {
            requireView().findViewById<ImageView>(R.id.ivPlayer).setImageResource(R.mipmap.icon_player_pause)
            playerStatus = 1
            player?.start()
            playerAudioBg?.start()
        }
    }

    /**
     * Status -2 suppresses icon updates and the host completion callback while hitBookAudio plays.
     * It needs non-null page data.
     */
    fun playFormerAudio() {
        playerStatus = -2
        playerAudio(picBookFileEntity!!.hitBookAudio)
    }

    /**
     * Stopped players must be prepared again before they can start. Status -1 sends the next
     * playAudio through playerAudio, which resets and prepares them.
     */
    fun stopAudio() {
        playerStatus = -1
        player?.stop()
        playerAudioBg?.stop()
    }

    /**
     * Uses the same selection check and message as protagonistDeleteBg before calling convertBmp
     * on the selected view.
     */
    fun setPicBookOrientation() {
        if (selectSingleTouchView == null) {
            ToastUtils.getInstance().showCenter("请选中需换主角的图片")
            return
        }
        selectSingleTouchView?.convertBmp()
    }

    /**
     * The play button is shown only in preview type 1 or while video creation is flagged;
     * otherwise it is hidden and any playback is paused.
     */
    fun refreshBuyStatus() {
        if (currentActivity.previewType == 1 || currentActivity.isCreateVideo.get()) {
            requireView().findViewById<ImageView>(R.id.ivPlayer).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.ivPlayer).visibility = View.GONE
            pauseAudio()
        }
    }

    /**
     * This is a blocking network call and cannot run on the Android main thread. Only HTTP 200
     * returns the body stream, leaving the caller to close it. Other codes disconnect and return
     * null, and IOException propagates.
     */
    @Throws(IOException::class)
    internal fun getGifInputStream(url: String): InputStream? {
        val gifUrl = URL(url)
        val conn = gifUrl.openConnection() as HttpURLConnection
        conn.requestMethod = "GET"
        conn.setRequestProperty("Charset", "UTF-8")
        conn.connect()
        return if (conn.responseCode == 200) {
            conn.inputStream//拿到图片的字节流
        } else {
            conn.disconnect()
            null
        }
    }

    /**
     * Mirrors addGifPic. The new text goes at the index of the first GifTouchView, so it sits
     * beneath existing GIFs; with no GIF it is appended on top.
     */
    fun addText() {
        context?.let {
            val editTouchView = EditTouchView(it)
            editTouchView.setOnDeleteClickListener(object : EditTouchView.OnDeleteClickListener {
                override fun onDelete(view: View) {
                    requireView().findViewById<RelativeLayout>(R.id.rl_container).removeView(view)
                }
            })
            var index = 0
            var isAdd = true
            for (i in 0 until requireView().findViewById<RelativeLayout>(R.id.rl_container).childCount) {
                val childAt =
                    requireView().findViewById<RelativeLayout>(R.id.rl_container).getChildAt(i)
                if (childAt is GifTouchView) {
                    index = i
                    isAdd = false
                    break
                }
            }
            if (isAdd) {
                requireView().findViewById<RelativeLayout>(R.id.rl_container).addView(editTouchView)
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rl_container).addView(
                    editTouchView,
                    index
                )
            }
        }
    }

    /**
     * 按保存的位置添加文字
     */
    fun addTextAndPosition() {
        if (context != null && picBookFileEntity != null) {
            val htBookTexts = picBookFileEntity!!.htBookText
            if (!htBookTexts.isNullOrEmpty()) {
                for (htBookText in htBookTexts) {
                    if (htBookText != null) {
                        val editTouchView = EditTouchView(requireContext())
                        editTouchView.setOnDeleteClickListener(object :
                            EditTouchView.OnDeleteClickListener {
                            override fun onDelete(view: View) {
                                requireView().findViewById<RelativeLayout>(R.id.rl_container)
                                    .removeView(view)
                            }
                        })
                        requireView().findViewById<RelativeLayout>(R.id.rl_container).addView(editTouchView)

                        val left = htBookText.htBookPointByX
                        val top = htBookText.htBookPointByY
                        val textContent = htBookText.htBookText
                        editTouchView.setTextAddPosition(left, top, textContent.replace("\\n", "\n"))
                    }
                }
            }
        }
    }

    /**
     * 添加静态图片
     *
     * @param url 图片地址
     */
    fun addStaticPic(url: String) {
        // Glide loads the image asynchronously into StaticPicTarget with this fragment.
        GlideApp.with(this).load(url).into(StaticPicTarget(this))
    }

    /**
     * True only when the page data has a matting image.
     */
    fun hasReplacePic(): Boolean {
        picBookFileEntity?.let {
            return !TextUtils.isEmpty(it.htBookImagesByMatting)
        }
        return false
    }

    /**
     * Appends template layers above the background in a fixed order: matting, foreground, each
     * matching image, and the text image only in preview type 1. All of them share one full-size
     * centred params object. Example: bg, matting and foreground put the first matching image at
     * index 3, so smallBgPosition becomes 3.
     */
    private fun addPersonAndForeground() {
        val rlParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        rlParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        picBookFileEntity?.let {
            if (!TextUtils.isEmpty(it.htBookImagesByMatting)) {
                val rlContainer = requireView().findViewById<RelativeLayout>(R.id.rl_container)
                val imageView = GlideImageView(requireActivity())
                imageView.loadImage(it.htBookImagesByMatting, 0)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                rlContainer.addView(imageView, rlParams)
            }
            var htBook = it.htBookProspect

            if (!TextUtils.isEmpty(htBook)) {
                val rlContainer = requireView().findViewById<RelativeLayout>(R.id.rl_container)
                val imageView = GlideImageView(requireActivity())
                imageView.loadImage(htBook, 0)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                rlContainer.addView(imageView, rlParams)
            }
            val smallIconBgList = it.htBookMatching
            if (!smallIconBgList.isNullOrEmpty()) {
                // The child count before the matching images are added is the index of the first
                // one.
                smallBgPosition = requireView().findViewById<RelativeLayout>(R.id.rl_container).childCount
                for (smallIconBg in smallIconBgList) {
                    val rlContainer = requireView().findViewById<RelativeLayout>(R.id.rl_container)
                    val imageView = GlideImageView(requireActivity())
                    imageView.loadImage(smallIconBg, 0)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    rlContainer.addView(imageView, rlParams)
                }
            }
            if (!TextUtils.isEmpty(it.htBookTextImg) && currentActivity.previewType == 1) {//文字背景图，仅在预览类型为1时添加
                val rlContainer = requireView().findViewById<RelativeLayout>(R.id.rl_container)
                val imageView = GlideImageView(requireActivity())
                imageView.loadImage(it.htBookTextImg, 0)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                rlContainer.addView(imageView, rlParams)
                // The text image was just appended, so its index is the last child;
                // deleteTextBackground removes it by this index.
                addTextBackGroupPosition = requireView().findViewById<RelativeLayout>(R.id.rl_container).childCount - 1
            }
        }
    }

    /**
     * 添加小图标
     *
     * @param url 图片地址
     */
    private fun addSmallIcon(url: String, left: Int, top: Int, picType: Int) {
        // picType 0 loads a static drawable; any other value loads an animated GIF. Either way an
        // ImageView is added at the given margins, sized to the drawable's intrinsic size.
        if (picType == 0) {
            GlideApp.with(this).load(url).into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val rlContainer = requireView().findViewById<RelativeLayout>(R.id.rl_container)
                    val imageView = ImageView(requireContext())
                    imageView.setImageDrawable(resource)
                    val params = RelativeLayout.LayoutParams(
                        resource.intrinsicWidth,
                        resource.intrinsicHeight
                    )
                    params.leftMargin = left
                    params.topMargin = top
                    rlContainer.addView(imageView, params)
                }
            })
        } else {
            GlideApp.with(this).asGif().load(url).into(object : SimpleTarget<GifDrawable>() {
                override fun onResourceReady(
                    resource: GifDrawable,
                    transition: Transition<in GifDrawable>?
                ) {
                    val rlContainer = requireView().findViewById<RelativeLayout>(R.id.rl_container)
                    val imageView = ImageView(requireContext())
                    imageView.setImageDrawable(resource)
                    val params = RelativeLayout.LayoutParams(
                        resource.intrinsicWidth,
                        resource.intrinsicHeight
                    )
                    params.leftMargin = left
                    params.topMargin = top
                    rlContainer.addView(imageView, params)
                }
            })
        }
    }

    /**
     * Removes the stored text-image index once; -1 means there is none or it was already removed.
     * The index holds only while no view has been inserted before it.
     */
    fun deleteTextBackground() {
        if (addTextBackGroupPosition != -1) {
            requireView().findViewById<RelativeLayout>(R.id.rl_container)
                .removeViewAt(addTextBackGroupPosition)
            addTextBackGroupPosition = -1
        }
    }

    /**
     * Each removal shifts the next matching image into smallBgPosition, so removing that index
     * once per list entry clears all of them. Example: with smallBgPosition 3 and 2 entries,
     * removeViewAt(3) runs twice.
     */
    fun deleteSmallIconBg() {
        if (!isDeleteSmallBg) {
            picBookFileEntity?.let {
                val smallIconBgList = it.htBookMatching
                if (!smallIconBgList.isNullOrEmpty()) {
                    for (smallIconBg in smallIconBgList) {
                        requireView().findViewById<RelativeLayout>(R.id.rl_container)
                            .removeViewAt(smallBgPosition)
                    }
                    isDeleteSmallBg = true
                }
            }
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE for the save button.
     */
    fun setLastIconSaveShowOrHide(visibility: Int) {
        requireView().findViewById<ImageView>(R.id.ivSave).visibility = visibility
    }

    /**
     * Sends a crop intent whose output is a timestamped JPEG in the compress folder. With
     * return-data false the result arrives only as that file, so its URI is kept in outPut for
     * onActivityResult.
     */
    fun clipPhoto(uri: Uri) {
        val compressFolder = FileManagerUtils.getInstance().compressFolder
        val fileName = "${System.currentTimeMillis()}.jpg"
        val file = File(compressFolder, fileName)
        //crop表示进行裁剪操作
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        //打开裁剪
        intent.putExtra("crop", "true")
        //支持缩放
        intent.putExtra("scale", true)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        //不需要返回数据
        intent.putExtra("return-data", false)
        outPut = Uri.fromFile(file)
        //指定文件裁剪保存位置
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
        //活动跳转时传入requestCode
        startActivityForResult(intent, CUT_OK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // REQUEST_CODE is the Matisse picker, and only its first selected item is cropped. The
            // cropped file is then compressed by Luban, which leaves files under 500 KB uncompressed.
            if (requestCode == MatisseUtils.REQUEST_CODE) {
                MatisseUtils.getRealFilePath(context, Matisse.obtainResult(data)[0])
                clipPhoto(Matisse.obtainResult(data)[0])
            } else if (requestCode == CUT_OK) {
                //剪切成功
                Luban.with(requireActivity()).load(outPut).ignoreBy(500)
                    .setTargetDir(FileManagerUtils.getInstance().compressFolder)
                    .filter(NotGifPredicate)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                            showLoadingDialog()
                        }

                        // A null result only closes the loading dialog.
                        override fun onSuccess(file: File?) {
                            if (file != null) {
                                addPicBookFile(file)
                            }
                            hideLoadingDialog()
                        }

                        override fun onError(e: Throwable?) {
                            ToastUtils.getInstance().showCenter(e.toString())
                            hideLoadingDialog()
                        }
                    }).launch()
            }
        }
    }

    override fun httpException(e: HttpException) {
        // HTTP failures from the view model are passed to ExitUtils.exitCode with the host
        // activity.
        ExitUtils.exitCode(activity, e)
    }
}
