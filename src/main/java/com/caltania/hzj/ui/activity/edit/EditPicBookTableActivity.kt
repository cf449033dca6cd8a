/*
 * Runs the screen for editing a picture book page by page, then buying it, recording narration,
 * building a video and sharing it. On start, the activity reads the book from its launch bundle
 * and asks the view model for the GIF categories and the book detail. Each LiveData observer then
 * fills the pager, with one EditPicBookFragment per page, and fills the two horizontal strips of
 * categories and stickers. Most actions go to the page the pager shows through currentFragment.
 * That lookup uses the pager index against the fragment manager's list, so it depends on that list
 * holding the page fragments in page order. The fields previewType, isBuy and bookUserId are
 * shared mode state: purchase and book creation rewrite them, and setSaveType and the click
 * handlers read them.
 */
package com.caltania.hzj.ui.activity.edit

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.caltania.hzj.R
import com.caltania.hzj.app.EventBusConfig
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.ActivityEditPicBookTableBinding
import com.caltania.hzj.entity.GifListEntity
import com.caltania.hzj.entity.PicBookEntity
import com.caltania.hzj.ui.activity.home.HomeActivity
import com.caltania.hzj.ui.activity.share.SharePreviewActivity
import com.caltania.hzj.ui.adapter.GifAdapter
import com.caltania.hzj.ui.adapter.PicSelectItemAdapter
import com.caltania.hzj.ui.fragment.EditPicBookFragment
import com.caltania.hzj.ui.viewmodel.PicBookDetailViewModel
import com.caltania.hzj.ui.widget.ProgressDialog
import com.caltania.library.core.BaseActivity
import com.caltania.library.core.adapter.TableFragmentStatePagerAdapter
import com.caltania.library.core.adapter.view.OnItemClickListener
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.entity.HttpException
import com.caltania.library.entity.TableEntity
import com.caltania.library.file.FileManagerUtils
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.KeyBoardUtils
import com.caltania.library.utils.MatisseUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import com.caltania.library.widget.CustomViewPager
import com.caltania.library.widget.dialog.PromptDialogInterface
import com.caltania.library.widget.dialog.ShowPromptDialog
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import net.belrobex.mp3.OnRecorderListener
import net.belrobex.mp3.RecorderUtils

/**
 * Binds itself as the layout's viewModel, so the public observable fields below drive the layout's
 * bindings directly.
 */
class EditPicBookTableActivity : BaseActivity<PicBookDetailViewModel, ActivityEditPicBookTableBinding>() {

    /**
     * Index of the highlighted bottom tool. -1 means no tool is highlighted, and a page change
     * resets it to -1.
     */
    val selectItemPosition = ObservableInt()
    /**
     * Becomes true once the last page is saved in slideNextItem. From then on, playerAudioComplete
     * auto-advances pages as it does in preview mode.
     */
    val isCreateVideo = ObservableBoolean()
    /**
     * Becomes true only after a generated video has finished downloading.
     */
    val isShareVideo = ObservableBoolean()

    private var bookId = 0
    private var bookName = ""

    /**
     * Time of the last accepted press on the record button, in milliseconds, used to ignore a
     * second press within one second.
     */
    private var startTime: Long = 0
    /**
     * 0 means the book has not been bought; onClickBottomItem then routes any tool tap to
     * buyPicBook. The purchase observer sets it to 1.
     */
    private var isBuy = 0
    /**
     * Kept as a string but parsed with toInt wherever a numeric id is sent, so it has to hold
     * digits. The detail, purchase and new-book observers replace it.
     */
    var bookUserId = ""

    /**
     * 1 is preview mode: the save controls are hidden and pages auto-advance after audio. The
     * first edit in preview sets it to 2, and a purchase or a newly created book sets it to 0.
     */
    var previewType = 0
    internal var gifAdapter: GifAdapter? = null
    internal var picSelectItemAdapter: PicSelectItemAdapter? = null
    /**
     * The page that asked for a new book through createPicBook. ldNewPicBookEntity calls createGif
     * on it once the server answers.
     */
    private var currentSaveFragment: EditPicBookFragment? = null

    internal var progressDialog: ProgressDialog? = null

    /**
     * Copied from htBookCharge in the detail. buyPicBook uses 0 to pick the plain confirmation
     * prompt, and any other value to check the free-book preference.
     */
    internal var isFree = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_pic_book_table
    }

    /**
     * Reads the launch extras from the nested bundle stored under BUNDLE. The book id itself sits
     * under the key BUNDLE inside that bundle. This method also wires both strips and every
     * toolbar button to this activity's onClick.
     */
    override fun initView() {
        progressDialog = ProgressDialog(this)
        isBuy = intent.getBundleExtra(BUNDLE).getInt(IS_BUY, 0)
        bookId = intent.getBundleExtra(BUNDLE).getInt(BUNDLE, 0)
        bookName = intent.getBundleExtra(BUNDLE).getString(BOOK_NAME, "")
        bookUserId = intent.getBundleExtra(BUNDLE).getString(BOOK_USER_ID, "0")
        previewType = intent.getBundleExtra(BUNDLE).getInt(PREVIEW_TYPE, 0)

        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this@EditPicBookTableActivity)
        findViewById<TextView>(R.id.tvTitle).text = bookName

        findViewById<ImageView>(R.id.ivRight).apply {
            setImageResource(R.mipmap.icon_main_right)
            setOnClickListener(this@EditPicBookTableActivity)
            visibility = View.VISIBLE
        }

        // Starts with no tool highlighted before the binding first reads the field.
        selectItemPosition.set(-1)
        viewDataBinding.viewModel = this
        findViewById<RecyclerView>(R.id.picSelectRecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        picSelectItemAdapter = PicSelectItemAdapter(this)
        // Tapping a category that is not already selected clears every selection, marks that
        // category, and swaps the sticker strip to its list. Tapping the selected category only
        // redraws the strip.
        picSelectItemAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val item = picSelectItemAdapter?.getItem(position)
                if (item != null && !item.select) {
                    picSelectItemAdapter?.listData?.forEach {
                        it.select = false
                    }
                    item.select = true

                    gifAdapter?.clear()
                    gifAdapter?.setList(item.list)
                }
                picSelectItemAdapter?.notifyDataSetChanged()
            }

            override fun onItemLongClick(view: View, position: Int) {

            }
        })
        findViewById<RecyclerView>(R.id.picSelectRecyclerView).adapter = picSelectItemAdapter

        findViewById<RecyclerView>(R.id.gifRecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        gifAdapter = GifAdapter(this)
        // Tapping a sticker adds it to the current page.
        gifAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                gifAdapter?.getItem(position)?.let {
                    // When the selected category is the inserted "related" one, marked by type -1
                    // at index 0, the page's small-icon background is removed before the new
                    // sticker goes on.
                    picSelectItemAdapter?.let { adapter ->
                        val firstItem = adapter.getItem(0)
                        if (firstItem.select && firstItem.type == -1) {
                            currentFragment.deleteSmallIconBg()
                        }
                    }

                    // Type 1 is a static image added by URL, and it is skipped when the URL is
                    // empty. Every other type is handed over whole as a GIF.
                    if (it.type == 1 ) {
                        if (!TextUtils.isEmpty(it.htImageUrl))
                            currentFragment.addStaticPic(it.htImageUrl)
                    } else {
                        currentFragment.addGifPic(it)
                    }
                }
            }

            override fun onItemLongClick(view: View, position: Int) {

            }
        })
        findViewById<RecyclerView>(R.id.gifRecyclerView).adapter = gifAdapter

        findViewById<LinearLayout>(R.id.btnPlayer).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnPhotoAlbum).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnPicWall).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnOrientation).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnCreateVideo).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnShare).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnDeletePicBg).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnOnePreview).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnTwoPreview).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnDeleteAudio).setOnClickListener(this)
    }

    /**
     * Loads the sticker categories and prepares the recorder before the detail request. Only a
     * bought book opened outside preview sends the stored user id. Otherwise null is passed, for
     * example isBuy 1 with previewType 1.
     */
    override fun initData() {
        viewModel.getGifList()
        initVoice()
        if (isBuy != 0 && previewType != 1)
            viewModel.getPicBookDetail(bookId, bookUserId.toInt(), PreferencesUtils.getStringValues(this, "user_id"))
        else
            viewModel.getPicBookDetail(bookId, bookUserId.toInt(), null)
    }

    /**
     * Each observer reacts to one view-model result. The detail observer builds the pages, and the
     * video, delete, buy, new-book and GIF-list observers react to the matching calls made
     * elsewhere in this activity.
     */
    override fun initViewModel() {
        super.initViewModel()
        // Runs only when the detail has at least one image. A book without images leaves the pager
        // empty and the counters unset.
        viewModel.ldPicBookDetailEntity.observe(this, Observer {
            if (it != null) {
                findViewById<TextView>(R.id.tvTitle).text = it.htBookName
                isFree = it.htBookCharge

                if (!TextUtils.isEmpty(it.htBookUserId))
                    bookUserId = it.htBookUserId

                if (it.htBookImages.isNotEmpty()) {
                    // The counters use formatNum, so a 12-page book shows "01" and "  /  12".
                    findViewById<TextView>(R.id.tvNum).text = formatNum(1)
                    findViewById<TextView>(R.id.tvTotalNum).text = "  /  ${formatNum(it.htBookImages.size)}"

                    val tableAdapter = TableFragmentStatePagerAdapter(supportFragmentManager)
                    val tableData = ArrayList<TableEntity>()


                    for ((index, picBookFileEntity) in it.htBookImages.withIndex()) {
                        // The first page's related images become an extra category at index 0,
                        // typed -1 and pre-selected, and the sticker strip shows them straight
                        // away.
                        if (index == 0 && !picBookFileEntity.htBookLittleMatching.isNullOrEmpty()) {
                            picSelectItemAdapter?.listData?.forEach {
                                it.select = false
                            }
                            picSelectItemAdapter?.addItem(0, GifListEntity(-1, "相关图", picBookFileEntity.htBookLittleMatching!!, -1, true))
                            gifAdapter?.clear()
                            gifAdapter?.setList(picBookFileEntity.htBookLittleMatching)
                        }

                        // Each page entity gets its index and the book user id before its fragment
                        // is made from it.
                        picBookFileEntity.position = index
                        picBookFileEntity.bookId = bookUserId
                        val editPicBookFragment = EditPicBookFragment.newInstance(picBookFileEntity)
                        val tableEntity = TableEntity("", editPicBookFragment)
                        tableData.add(tableEntity)
                    }

                    // Setting the off-screen limit to the page count keeps every page fragment
                    // alive. Index-based lookups into supportFragmentManager.fragments count on
                    // all of them being present.
                    findViewById<CustomViewPager>(R.id.viewPager).offscreenPageLimit = tableData.size
                    tableAdapter.setListData(tableData)
                    findViewById<CustomViewPager>(R.id.viewPager).adapter = tableAdapter

                    // Posted: setSaveType reads currentFragment, which the pager creates only in
                    // its first layout when the detail arrives before it.
                    findViewById<CustomViewPager>(R.id.viewPager).post { setSaveType() }

                    // The person button is enabled only when the first page has a matting image.
                    // onPageSelected later re-decides this from the fragment's hasReplacePic.
                    if (TextUtils.isEmpty(it.htBookImages[0].htBookImagesByMatting)) {
                        findViewById<TextView>(R.id.btnPerson).setBackgroundResource(R.color.grey)
                        findViewById<TextView>(R.id.btnPerson).isEnabled = false
                    } else {
                        findViewById<TextView>(R.id.btnPerson).isEnabled = true
                        findViewById<TextView>(R.id.btnPerson).setBackgroundResource(R.color.color_92D050)
                    }

                    findViewById<CustomViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        // On each page change, this hides the keyboard, clears the tool highlight,
                        // recomputes the save controls and updates the counter and the recording
                        // progress from the page's stored duration.
                        override fun onPageSelected(position: Int) {
                            KeyBoardUtils.getInstance().hintKeyboard(this@EditPicBookTableActivity)

                            selectItemPosition.set(-1)
                            setSaveType()


                            if (currentFragment.hasReplacePic()) {
                                findViewById<TextView>(R.id.btnPerson).isEnabled = true
                                findViewById<TextView>(R.id.btnPerson).setBackgroundResource(R.color.color_92D050)
                            } else {
                                findViewById<TextView>(R.id.btnPerson).setBackgroundResource(R.color.grey)
                                findViewById<TextView>(R.id.btnPerson).isEnabled = false
                            }

                            findViewById<TextView>(R.id.tvNum).text = formatNum(position + 1)
                            val picBookFileEntity = currentFragment.picBookFileEntity
                            // The progress bar and "n/30s" label show the narration already
                            // recorded for this page, for example 12 as "12/30s".
                            val duration = picBookFileEntity!!.duration

                            findViewById<ProgressBar>(R.id.recordProgressBar).progress = duration
                            findViewById<TextView>(R.id.tvDuration).text = "$duration/30s"


                            // Rebuilds the category strip for the new page. Any "related" category
                            // left by the previous page is removed, and the new page's related
                            // images are inserted selected if it has any. Otherwise the first
                            // remaining category is selected, and the sticker strip shows whatever
                            // is now first.
                            if (!picSelectItemAdapter?.listData.isNullOrEmpty()) {
                                (picSelectItemAdapter?.getItem(0))?.let {
                                    if (it.type == -1) {
                                        picSelectItemAdapter?.removeItem(0)
                                    }
                                }

                                picSelectItemAdapter?.listData?.forEach {
                                    it.select = false
                                }

                                val picBookFileEntity = currentFragment.picBookFileEntity
                                if (!picBookFileEntity?.htBookLittleMatching.isNullOrEmpty()) {
                                    picSelectItemAdapter?.addItem(0, GifListEntity(-1, "相关图", picBookFileEntity?.htBookLittleMatching!!, -1, true))
                                } else if (picSelectItemAdapter?.itemCount!! > 0) {
                                    picSelectItemAdapter?.getItem(0)?.select = true
                                }
                                gifAdapter?.clear()
                                if (picSelectItemAdapter != null && picSelectItemAdapter!!.itemCount > 0)
                                    gifAdapter?.setList(picSelectItemAdapter!!.getItem(0).list)
                            }

                            // Leaving page position - 1 with unsaved edits (hasUnsavedEdits) asks to save
                            // it. Confirming saves the page before the current item. Cancelling
                            // moves back to that page.
                            if (position != 0) {
                                val fragment = supportFragmentManager.fragments[position - 1] as EditPicBookFragment
                                if (fragment.hasUnsavedEdits && previewType != 1) {
                                    ShowPromptDialog(activity).showNoImgPrompt("系统提示", "保存上页的编辑吗？", "取消", "确定", false, object : PromptDialogInterface {
                                        // Saves the page just before the one the pager shows now,
                                        // which is read when the user confirms rather than when
                                        // the dialog opened.
                                        override fun rightClickInterface() {
                                            (supportFragmentManager.fragments[findViewById<CustomViewPager>(R.id.viewPager).currentItem - 1] as EditPicBookFragment).save()
                                        }

                                        override fun leftClickInterface() {
                                            findViewById<CustomViewPager>(R.id.viewPager).currentItem = position - 1
                                        }
                                    })
                                }
                            }
                        }

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                }
            }
        })

        // An empty URL means generation failed, so the progress dialog closes with a toast.
        // Otherwise the video is downloaded and the dialog stays up until the download ends.
        viewModel.ldCreateVideoSuccess.observe(this, Observer<String> {
            if (TextUtils.isEmpty(it)) {
                ToastUtils.getInstance().showCenter("视频生成失败请重试")
                progressDialog?.dismiss()
            } else {
                downloadVideo(it)
            }
        })

        // Answers resetPic's delete request. On success, the page the pager shows is reset for
        // editing again.
        viewModel.ldDeletePicBookSuccess.observe(this, Observer<Boolean> {
            if (it) {
                ToastUtils.getInstance().showCenter("删除成功，请重新编辑")
                (supportFragmentManager.fragments[findViewById<CustomViewPager>(R.id.viewPager).currentItem] as EditPicBookFragment).resetEdit()
            }
        })

        // A non-null result is the new book user id. The book counts as bought, preview ends, and
        // every page redraws its text and position and refreshes its purchase state.
        viewModel.ldBuyPicBookSuccess.observe(this, Observer { it: String? ->
            if (it != null) {
                bookUserId = it
                isBuy = 1
                previewType = 0
                setSaveType()

                supportFragmentManager.fragments.forEach {
                    if (it is EditPicBookFragment) {
                        it.deleteTextBackground()
                        it.addTextAndPosition()
                    }
                }

                ToastUtils.getInstance().showCenter("购买成功")
                // For a chargeable book, the free-book flag is cleared. buyPicBook then sends
                // later purchases down the quota prompt instead of the free one.
                if (isFree != 0)
                    PreferencesUtils.saveString(this, "free_buy", "0")
                EventBusUtils.getInstance().sendMessage(10010)

                refreshAllFragment()
            }
        })

        // Answers createPicBook. The screen adopts the created book's id and name, leaves preview,
        // and only then asks the saving page to build its GIF.
        viewModel.ldNewPicBookEntity.observe(this, Observer { it: PicBookEntity? ->
            if (it != null) {
                bookUserId = it.htBookUserId.toString()
                bookName = it.htBookName
                findViewById<TextView>(R.id.tvTitle).text = it.htBookName
                previewType = 0
                setSaveType()
                currentSaveFragment?.createGif()
            }
        })

        // Replaces the category strip with the server list, selects the first category and shows
        // its stickers. An empty list changes nothing.
        viewModel.ldGifListEntity.observe(this, Observer { it: List<GifListEntity>? ->
            if (it != null && it.isNotEmpty()) {
                picSelectItemAdapter?.listData?.forEach {
                    it.select = false
                }
                picSelectItemAdapter?.setList(it)
                picSelectItemAdapter?.getItem(0)?.select = true

                gifAdapter?.clear()
                gifAdapter?.setList(picSelectItemAdapter?.getItem(0)!!.list)
            }
        })
    }

    /**
     * Chooses which save control is visible. In preview, neither shows. On the last page, the
     * fragment's own save icon shows and btnSave hides. On any other page, it is the other way
     * round. The last page is found by comparing currentItem with the pager's child count minus
     * one.
     */
    internal fun setSaveType() {
        if (previewType == 1) {
            currentFragment.setLastIconSaveShowOrHide(View.GONE)
            findViewById<ImageView>(R.id.btnSave).visibility = View.GONE
        } else {
            if (findViewById<CustomViewPager>(R.id.viewPager).currentItem == findViewById<CustomViewPager>(R.id.viewPager).childCount - 1) {
                findViewById<ImageView>(R.id.btnSave).visibility = View.GONE
                currentFragment.setLastIconSaveShowOrHide(View.VISIBLE)
            } else {
                findViewById<ImageView>(R.id.btnSave).visibility = View.VISIBLE
                currentFragment.setLastIconSaveShowOrHide(View.GONE)
            }
        }
    }

    /**
     * Asks every page fragment, not just the visible one, to redraw for the current purchase
     * state.
     */
    private fun refreshAllFragment() {
        supportFragmentManager.fragments.forEach {
            if (it is EditPicBookFragment) {
                it.refreshBuyStatus()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> {
                finish()
            }

            R.id.btnPlayer -> {
                currentFragment.playFormerAudio()
            }

            // The photo album and picture wall are offered only while the page is still editable.
            // The album result comes back through onActivityResult.
            R.id.btnPhotoAlbum -> {
                if (currentFragment.isPicEdit) {
                    MatisseUtils.takePhoto(this, 1)
                } else {
                    ToastUtils.getInstance().showCenter("该图片已编辑过，无法继续编辑")
                }
            }

            R.id.btnPicWall -> {
                if (currentFragment.isPicEdit) {
                    startActivity(this, PicWallListActivity::class.java, Bundle().apply {
                        // Passes the current page index to the picture wall under BUNDLE.
                        putInt(BUNDLE, findViewById<CustomViewPager>(R.id.viewPager).currentItem)
                    })
                } else {
                    ToastUtils.getInstance().showCenter("该图片已编辑过，无法继续编辑")
                }
            }

            R.id.btnOrientation -> {
                currentFragment.setPicBookOrientation()
            }

            R.id.btnCreateVideo -> {
                createVideo()
            }

            R.id.btnShare -> {
                startActivity(this, SharePreviewActivity::class.java, Bundle().apply {
                    putString(BOOK_NAME, bookName)
                    // The share screen receives the user id as an Int, so bookUserId must parse.
                    putInt(BOOK_USER_ID, bookUserId.toInt())
                    putInt(BUNDLE, bookId)
                    putInt("type", 1)
                })
            }

            R.id.btnDeletePicBg -> {
                currentFragment.protagonistDeleteBg()
            }

            // Both preview buttons play the page's audio. playerStatus is set to -1 before
            // playAudio is called.
            R.id.btnOnePreview, R.id.btnTwoPreview -> {
                currentFragment.playerStatus = -1
                currentFragment.playAudio()
            }

            // Stops playback, zeroes the progress display and clears the page's audio path and
            // duration, so the next recording counts from 0 seconds again.
            R.id.btnDeleteAudio -> {
                currentFragment.stopAudio()
                resetAudio()
                currentFragment.picBookFileEntity?.apply {
                    audioFilePath = ""
                    duration = 0
                }
            }

            R.id.ivRight -> {
                startActivity(this, HomeActivity::class.java, null)
                finish()
            }
        }
    }


    /**
     * Pads to at least two digits: 3 gives "03", 12 stays "12" and 123 stays "123".
     */
    internal fun formatNum(num: Int): String {
        val decimalFormat = DecimalFormat("00")
        return decimalFormat.format(num)
    }

    /**
     * The base handling runs first, then the pager's swipe lock follows the two slide events.
     */
    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        when (eventBusEntity.type) {
            // SLIDE_VIEWPAGER enables page swiping and SLIDE_NO_VIEWPAGER disables it.
            EventBusConfig.SLIDE_VIEWPAGER -> findViewById<CustomViewPager>(R.id.viewPager).setScanScroll(true)
            EventBusConfig.SLIDE_NO_VIEWPAGER -> findViewById<CustomViewPager>(R.id.viewPager).setScanScroll(false)
        }
    }

    /**
     * Handles a bottom-tool tap. An unbought book starts the purchase. A page that is no longer
     * editable offers a reset. Otherwise preview mode switches to mode 2 and the text is redrawn,
     * the create and share flags clear, and pos chooses the action: 3 adds text, 4 saves, and any
     * other value becomes the highlighted tool.
     */
    fun onClickBottomItem(pos: Int) {
        if (isBuy == 0) {
            buyPicBook()
        } else {
            if (currentFragment.picBookFileEntity != null) {
                if (!currentFragment.isPicEdit) {
                    resetPic()
                } else {
                    if (previewType == 1) {
                        previewType = 2
                        setSaveType()

                        supportFragmentManager.fragments.forEach {
                            if (it is EditPicBookFragment) {
                                it.deleteTextBackground()
                                it.addTextAndPosition()
                            }
                        }
                    }
                    isCreateVideo.set(false)
                    isShareVideo.set(false)

                    refreshAllFragment()
                    if (pos == 3) {
                        currentFragment.addText()
                    } else if (pos == 4) {
                        currentFragment.save()
                    } else {
                        selectItemPosition.set(pos)
                        // Tool 0 colours the person button as selected. Any other tool clears its
                        // background when it is enabled, or greys it out when it is disabled.
                        if (pos == 0) {
                            findViewById<TextView>(R.id.btnPerson).setBackgroundResource(R.color.color_E46C0A)
                        } else {
                            if (findViewById<TextView>(R.id.btnPerson).isEnabled) {
                                findViewById<TextView>(R.id.btnPerson).setBackgroundResource(0)
                            } else {
                                findViewById<TextView>(R.id.btnPerson).setBackgroundResource(R.color.grey)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called after a page is saved. It clears the recording display and moves to the next page.
     * From the last page, it sets isCreateVideo and jumps back to page 0 so the book can be
     * replayed.
     */
    fun slideNextItem() {
        findViewById<TextView>(R.id.tvDuration).text = "0/30s"
        findViewById<ProgressBar>(R.id.recordProgressBar).progress = 0
        if (findViewById<CustomViewPager>(R.id.viewPager).currentItem == findViewById<CustomViewPager>(R.id.viewPager).childCount - 1) {
            isCreateVideo.set(true)
            findViewById<CustomViewPager>(R.id.viewPager).setCurrentItem(0, true)

            refreshAllFragment()
        } else {
            findViewById<CustomViewPager>(R.id.viewPager).setCurrentItem(findViewById<CustomViewPager>(R.id.viewPager).currentItem + 1, true)
        }
        ToastUtils.getInstance().showCenter("保存成功")
    }

    /**
     * The prompt text depends on whether the current page is the last one. Either way, confirming
     * sends a delete request for the current page index alone, and ldDeletePicBookSuccess then
     * resets that page.
     */
    fun resetPic() {
        val content = if (findViewById<CustomViewPager>(R.id.viewPager).currentItem == findViewById<CustomViewPager>(R.id.viewPager).childCount - 1) "确定生成绘本吗？" else "确定该条绘本重新编辑吗？"
        ShowPromptDialog(this).showNoImgPrompt("系统提示", content, "取消", "确定", false, object : PromptDialogInterface {
            override fun rightClickInterface() {
                viewModel.deletePicBook(bookUserId, PreferencesUtils.getStringValues(activity, "user_id"), listOf(findViewById<CustomViewPager>(R.id.viewPager).currentItem))
            }

            override fun leftClickInterface() {

            }
        })

    }

    /**
     * On confirmation, this shows an indefinite progress dialog and asks the server to build the
     * video. ldCreateVideoSuccess picks up the result.
     */
    private fun createVideo() {
        ShowPromptDialog(activity).showNoImgPrompt("系统消息", "是否生成视频并且保存在本地？", "取消", "确定", false, object : PromptDialogInterface {
            override fun rightClickInterface() {
                progressDialog?.showAutoProgress()
                viewModel.createPicBookVideo(bookId, bookUserId.toInt(), PreferencesUtils.getStringValues(activity, "user_id"))
            }

            override fun leftClickInterface() {

            }
        })
    }

    /**
     * Results from activities started here, such as the photo picker, are passed on to the page
     * fragment at the pager's current index.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments[findViewById<CustomViewPager>(R.id.viewPager).currentItem].onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Resolved again on every access, so it always follows the pager. The cast fails if the
     * fragment at that index is not an EditPicBookFragment.
     */
    internal val currentFragment: EditPicBookFragment
        get() = supportFragmentManager.fragments[findViewById<CustomViewPager>(R.id.viewPager).currentItem] as EditPicBookFragment

    /**
     * Sets up the recorder to write into the audio folder, and turns the record button into
     * press-and-hold.
     */
    private fun initVoice() {
        RecorderUtils.getInstance().initRecorder(FileManagerUtils.getInstance().audioFolder, object : OnRecorderListener {
            override fun onInitialize() {

            }

            override fun onInitError() {

            }

            // Any playback on the current page stops as soon as recording starts.
            override fun onStartRecord() {
                currentFragment.stopAudio()
            }

            // The elapsed time is taken as 60 minus the reported time, and the page's earlier
            // duration is added to it. For example, time 55 with 10 seconds already recorded shows
            // "15/30s". Recording stops once the total reaches 30.
            override fun recordering(time: Int) {
                currentFragment.picBookFileEntity?.let {
                    val actualTime = 60 - time
                    val duration = actualTime + it.duration
                    if (duration <= 30) {
                        findViewById<ProgressBar>(R.id.recordProgressBar).progress = actualTime + it.duration
                        findViewById<TextView>(R.id.tvDuration).text = "${actualTime + it.duration}/30s"
                    }

                    if ((actualTime + it.duration) >= 30) RecorderUtils.getInstance().stopRecorder()
                }
            }

            // A recording counts only if it has length and the page is under 30 seconds. The page
            // then stores the new file and the summed duration, for example 12 plus 8 stored as
            // 20. Otherwise a warning toast is shown.
            override fun onFinish(filePath: String, duration: Int) {
                currentFragment.picBookFileEntity?.let {
                    if (duration > 0 && it.duration < 30) {
                        findViewById<ProgressBar>(R.id.recordProgressBar).progress = duration + it.duration
                        findViewById<TextView>(R.id.tvDuration).text = "${duration + it.duration}/30s"
                        currentFragment.setAudio(filePath, duration + it.duration)
                    } else {
                        ToastUtils.getInstance().showCenter(getString(R.string.recorder_duration))
                    }
                }
            }

            override fun onError() {
                ToastUtils.getInstance().showCenter(getString(R.string.record_error))
            }

            override fun onAudioDBChanged(db: Int) {

            }
        })

        // Returning true consumes the down event, so the same listener also receives the up or
        // cancel that stops recording.
        findViewById<LinearLayout>(R.id.btnRecordAudio).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    findViewById<ImageView>(R.id.ivRecordAudio).setImageResource(R.mipmap.icon_click_record)
                    // A press within one second of the last accepted start is refused with a
                    // toast. It does not move startTime.
                    if (System.currentTimeMillis() - startTime > 1000) {
                        startTime = System.currentTimeMillis()
                        RecorderUtils.getInstance().startRecorder()
                    } else {
                        ToastUtils.getInstance().showCenter(getString(R.string.recorder_button_error))
                    }
                } else if (event.action == MotionEvent.ACTION_UP) {
                    findViewById<ImageView>(R.id.ivRecordAudio).setImageResource(R.mipmap.icon_click_audio_normal)
                    RecorderUtils.getInstance().stopRecorder()
                } else if (event.action == MotionEvent.ACTION_CANCEL) {
                    findViewById<ImageView>(R.id.ivRecordAudio).setImageResource(R.mipmap.icon_click_audio_normal)
                    RecorderUtils.getInstance().stopRecorder()
                }

                return true
            }
        })
    }

    fun resetAudio() {
        findViewById<ProgressBar>(R.id.recordProgressBar).progress = 0
        findViewById<TextView>(R.id.tvDuration).text = "0/30s"
    }

    /**
     * Picks one of three confirmation prompts and sends the same purchase request whichever is
     * confirmed. A book with isFree 0 gets a plain prompt. Otherwise the "free_buy" preference
     * decides: 1 offers the free book, and anything else warns that the plan quota will be used.
     */
    private fun buyPicBook() {
        if (isFree == 0) {
            ShowPromptDialog(this).showNoImgPrompt("系统提示", "是否使用该绘本", "取消", "确定", false, object : PromptDialogInterface {
                override fun rightClickInterface() {
                    viewModel.buyPicBook(bookId, PreferencesUtils.getStringValues(activity, "token"))
                }

                override fun leftClickInterface() {

                }
            })
        } else {
            // The stored preference is parsed as an Int here, so it must hold a number.
            val type = PreferencesUtils.getStringValues(this, "free_buy").toInt()
            if (type == 1) {
                ShowPromptDialog(this).showNoImgPrompt("系统提示", "可以免费使用一本，确定选用该绘本吗？", "取消", "确定", false, object : PromptDialogInterface {
                    override fun rightClickInterface() {
                        viewModel.buyPicBook(bookId, PreferencesUtils.getStringValues(activity, "token"))
                    }

                    override fun leftClickInterface() {

                    }
                })
            } else {
                ShowPromptDialog(this).showNoImgPrompt("系统提示", "确定选用该绘本吗，将在套餐配额中减去一本。", "取消", "确定", false, object : PromptDialogInterface {
                    override fun rightClickInterface() {
                        viewModel.buyPicBook(bookId, PreferencesUtils.getStringValues(activity, "token"))
                    }

                    override fun leftClickInterface() {

                    }
                })
            }
        }
    }

    /**
     * Runs on a new thread because the request blocks. Any UI work goes back through
     * runOnUiThread, and every ending also disconnects the connection.
     */
    private fun downloadVideo(videoUrl: String) {
        Thread(Runnable {
            var connection: HttpURLConnection? = null
            try {
                val url = URL(videoUrl)
                connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                connection.setRequestProperty("Charset", "UTF-8")
                connection.connect()

                if (connection.responseCode == 200) {
                    val file = connection.url.file
                    // The file name is whatever follows the last separator in the URL's file part.
                    // For example, ".../video/a1.mp4" saves as "a1.mp4" in the audio folder.
                    val fileName = file.substring(file.lastIndexOf(File.separatorChar) + 1)

                    val bis = BufferedInputStream(connection.inputStream)

                    val fwPath = FileManagerUtils.getInstance().audioFolder + File.separatorChar + fileName
                    val fw = File(fwPath)
                    if (!fw.parentFile.exists()) {
                        fw.parentFile.mkdirs()
                    }

                    val bos = BufferedOutputStream(FileOutputStream(fw))
                    var len = 0
                    // Copies in 1 KB chunks until read returns -1. Both streams close even when a
                    // read or write throws.
                    val buf = ByteArray(1024)

                    try {
                        len = bis.read(buf)
                        while (len != -1) {
                            bos.write(buf, 0, len)
                            bos.flush()
                            len = bis.read(buf)
                        }
                    } finally {
                        bis.close()
                        bos.close()
                    }

                    // Marks the progress dialog complete, then waits 500 ms before showing the
                    // saved path and enabling sharing.
                    runOnUiThread {
                        progressDialog?.complete()
                        Handler().postDelayed({
                            ToastUtils.getInstance().showCenter("下载完成，路径为：$fwPath")
                            isShareVideo.set(true)
                        }, 500)
                    }
                } else {
                    runOnUiThread {
                        progressDialog?.dismiss()
                        ToastUtils.getInstance().showCenter("网络链接失败")
                    }
                }
            } catch (e: IOException) {
                // A failed connection, read or write ends the download the same way.
                runOnUiThread {
                    progressDialog?.dismiss()
                    ToastUtils.getInstance().showCenter("网络链接失败")
                }
            } finally {
                connection?.disconnect()
            }
        }).start()
    }

    /**
     * Called when a page's audio ends. In preview or after the last page was saved, it moves to
     * the next page, and it stops on the last page.
     */
    fun playerAudioComplete() {
        if (previewType == 1 || isCreateVideo.get()) {
            if (findViewById<CustomViewPager>(R.id.viewPager).currentItem != findViewById<CustomViewPager>(R.id.viewPager).childCount - 1) {
                findViewById<CustomViewPager>(R.id.viewPager).currentItem = findViewById<CustomViewPager>(R.id.viewPager).currentItem + 1
            }
        }
    }

    /**
     * Remembers the saving page so that the ldNewPicBookEntity observer can call createGif on it
     * after the server creates the book.
     */
    fun createPicBook(editPicBookFragment: EditPicBookFragment) {
        currentSaveFragment = editPicBookFragment
        viewModel.createPicBook(bookId.toString(), PreferencesUtils.getStringValues(this, "user_id"))
    }

    fun isLastPager(): Boolean {
        return findViewById<CustomViewPager>(R.id.viewPager).currentItem == findViewById<CustomViewPager>(R.id.viewPager).childCount - 1
    }

    /**
     * Stops any recording still running when the screen is torn down.
     */
    override fun destroy() {
        super.destroy()
        RecorderUtils.getInstance().stopRecorder()
    }

    /**
     * Closes the progress dialog before the shared error handling runs, so a failed request does
     * not leave it showing.
     */
    override fun httpException(e: HttpException) {
        progressDialog?.dismiss()
        ExitUtils.exitCode(this, e)
    }

    /**
     * Keys read from, and passed in, the nested bundle stored under BUNDLE in the launch intent.
     */
    companion object {
        const val BOOK_USER_ID = "book_user_id"
        const val IS_BUY = "is_buy"
        const val BOOK_NAME = "book_name"
        const val PREVIEW_TYPE = "preview_type"
    }
}
