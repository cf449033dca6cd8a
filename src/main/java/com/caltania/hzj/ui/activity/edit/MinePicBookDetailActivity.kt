/*
 * Shows one picture book's pages in a three-column grid and lets the user edit, delete, share or
 * extend them. initView reads the book from the intent, and loadingData uses that book to ask the
 * view model for its details. The ldPicBookDetailEntity observer then rebuilds the adapter from
 * the result. btnSelect switches isEditObserver and the adapter's isEdit flag together, and in
 * edit mode item clicks only toggle selection. Delete, create and detail requests all go through
 * the view model, whose LiveData results reload this screen or open another one.
 */
package com.caltania.hzj.ui.activity.edit

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltania.hzj.R
import com.caltania.hzj.app.EventBusConfig
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.ActivityMinePicBookDetailBinding
import com.caltania.hzj.entity.PicBookDetailEntity
import com.caltania.hzj.entity.PicBookEntity
import com.caltania.hzj.entity.PicBookFileEntity
import com.caltania.hzj.ui.activity.share.SharePreviewActivity
import com.caltania.hzj.ui.adapter.MinePicBookDetailAdapter
import com.caltania.hzj.ui.viewmodel.PicBookDetailViewModel
import com.caltania.hzj.ui.widget.BottomBarPop
import com.caltania.hzj.ui.widget.OnMultiItemClickListener
import com.caltania.library.core.BaseListActivity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import com.caltania.library.widget.dialog.PromptDialogInterface
import com.caltania.library.widget.dialog.ShowPromptDialog

class MinePicBookDetailActivity :
    BaseListActivity<PicBookDetailViewModel, ActivityMinePicBookDetailBinding, PicBookFileEntity>() {
    /**
     * Set once in initView; when it is null, loading, deleting and creating silently do nothing.
     */
    private var picBookEntity: PicBookEntity? = null

    /**
     * An ObservableBoolean, so views bound to it can react when edit mode changes; the activity
     * itself is given to the binding in initView.
     */
    val isEditObserver = ObservableBoolean()

    /**
     * Keeps the most recent detail result, including null when the request returned none.
     */
    private var picBookDetailEntity: PicBookDetailEntity? = null

    init {
        isEditObserver.set(false)
    }

    override fun initView() {
        super.initView()
        // The detail arrives in a single request, so paging and pull-to-refresh are turned off.
        isLoadMore = false
        isRefresh = false
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "绘本详情"
        // Expects the PicBookEntity as a Parcelable under BUNDLE inside a Bundle extra that is
        // also keyed BUNDLE.
        picBookEntity = intent.getBundleExtra(BUNDLE).getParcelable<PicBookEntity>(BUNDLE)
        findViewById<TextView>(R.id.tvBookName).text = picBookEntity?.htBookName
        findViewById<TextView>(R.id.btnSelect).setOnClickListener(this)
        viewDataBinding.viewModel = this
    }

    override fun initViewModel() {
        super.initViewModel()
        // The list is rebuilt from scratch in a fixed order: the book's images, then a video tile
        // if htBookVideo is set, then a type 1 tile. For example, 4 images and a video give 6
        // items: positions 0–3 are images, 4 is the video and 5 is the type 1 tile. A null result
        // leaves the list empty.
        viewModel.ldPicBookDetailEntity.observe(this, {
            picBookDetailEntity = it
            baseListAdapter?.clear()
            it?.apply {
                baseListAdapter?.setList(htBookImages)
                if (!TextUtils.isEmpty(htBookVideo)) {
                    baseListAdapter?.apply {
                        addItem(PicBookFileEntity().apply {
                            videoCover = htBookCover
                            videoUrl = htBookVideo
                        })
                    }
                }
                baseListAdapter?.apply {
                    addItem(PicBookFileEntity().apply {
                        type = 1
                    })
                }
            }
            // Runs whether or not data arrived, so the refresh indicator always stops.
            stopRefreshView()
        })
        // Both delete outcomes reload the whole detail, so the grid shows what the server now
        // holds.
        viewModel.ldDeletePicBookAllSuccess.observe(this, {
            if (it) {
                ToastUtils.getInstance().showCenter("删除成功")
                loadingData()
            }
        })
        viewModel.ldDeletePicBookSuccess.observe(this, {
            if (it) {
                ToastUtils.getInstance().showCenter("删除成功")
                loadingData()
            }
        })
        // Once a new book is created, this sends event CREATE_PIC_BOOK_SUCCESS and opens a detail screen for the
        // returned entity.
        viewModel.ldNewPicBookEntity.observe(this, {
            if (it != null) {
                EventBusUtils.getInstance().sendMessage(EventBusConfig.CREATE_PIC_BOOK_SUCCESS)
                // Opens another instance of this screen for the new entity, passing it under
                // BUNDLE as initView expects.
                startActivity(
                    this,
                    MinePicBookDetailActivity::class.java,
                    bundleOf(BUNDLE to it)
                )
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> finish()
            // The first press turns on edit mode. A later press opens the bottom bar, and when
            // that bar is dismissed, edit mode is turned off again.
            R.id.btnSelect -> {
                if (isEditObserver.get()) {
                    val pop = BottomBarPop(this, 1)
                    pop.onMultiItemClickListener = object : OnMultiItemClickListener {
                        override fun dismiss() {
                            isEditObserver.set(false)
                            (baseListAdapter as MinePicBookDetailAdapter).isEdit =
                                isEditObserver.get()
                            baseListAdapter?.notifyDataSetChanged()
                        }

                        override fun clickDelete() {
                            // The bar is closed before the confirmation prompt is shown.
                            pop.dismiss()
                            ShowPromptDialog(activity).showNoImgPrompt("系统消息",
                                "确定删除选中编辑记录吗?",
                                "取消",
                                "确定",
                                false,
                                object : PromptDialogInterface {
                                    override fun rightClickInterface() {
                                        val selectList =
                                            (baseListAdapter as MinePicBookDetailAdapter).selectList
                                        // An empty selection is rejected only when delVideo is 0,
                                        // so a video-only deletion can still go through with an
                                        // empty image list.
                                        if (selectList.delVideo == 0) {
                                            if (selectList.list.isNullOrEmpty()) {
                                                ToastUtils.getInstance().showCenter("请选择需删除的编辑记录")
                                                return
                                            }
                                        }
                                        picBookEntity?.apply {
                                            // Sends the book's user id, the logged-in user_id, the
                                            // selected items (or an empty list) and the video
                                            // flag; success comes back through
                                            // ldDeletePicBookSuccess.
                                            viewModel.deletePicBook(
                                                this.htBookUserId.toString(),
                                                PreferencesUtils.getStringValues(
                                                    activity,
                                                    "user_id"
                                                ),
                                                selectList.list ?: listOf(),
                                                selectList.delVideo
                                            )
                                        }
                                    }

                                    override fun leftClickInterface() {
                                    }
                                })
                        }

                        override fun clickShare() {
                        }

                    }
                    pop.showAtLocation()
                } else {
                    isEditObserver.set(true)
                    (baseListAdapter as MinePicBookDetailAdapter).isEdit = isEditObserver.get()
                    baseListAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_mine_pic_book_detail

    override fun getAdapter(): BaseListAdapter<PicBookFileEntity> = MinePicBookDetailAdapter(
        this
    )

    /**
     * In edit mode, only items with htBookImages or videoUrl toggle their selection. The type 1
     * tile, and any item that has only htBookImagesBySelf, are left unchanged.
     */
    override fun itemClick(t: PicBookFileEntity?, position: Int) {
        if (isEditObserver.get()) {
            if (!TextUtils.isEmpty(t?.htBookImages) || !TextUtils.isEmpty(t?.videoUrl)) {
                if (t != null) {
                    t.isSelectState = !t.isSelectState
                }
                baseListAdapter?.notifyDataSetChanged()
            }
        } else {
            if (t != null) {
                // An item with no image of either kind and no video counts as an empty slot.
                if (TextUtils.isEmpty(t.htBookImages) &&
                    TextUtils.isEmpty(t.htBookImagesBySelf) &&
                    TextUtils.isEmpty(t.videoUrl)
                ) {
                    // The type 1 tile opens the page editor with the book id, name, owner id and
                    // is_buy fixed at 1.
                    if (t.type == 1) {
                        startActivity(
                            this, EditPicBookTableActivity::class.java,
                            Bundle().apply {
                                picBookEntity?.let {
                                    putInt(BUNDLE, it.htBookId)
                                    putString("book_name", it.htBookName)
                                    putString("book_user_id", it.htBookUserId.toString())
                                    putInt("is_buy", 1)
                                }
                            }
                        )
                    } else {
                        picBookEntity?.apply {
                            // Any other empty item asks for a new book to be created; the result
                            // arrives through ldNewPicBookEntity.
                            viewModel.createPicBook(
                                this.htBookId.toString(),
                                PreferencesUtils.getStringValues(this@MinePicBookDetailActivity, "user_id")
                            )
                        }
                    }
                } else {
                    // Items with content open the share preview at their adapter position, which
                    // in the example above is 0–4. This throws if picBookEntity is null.
                    startActivity(this,
                        SharePreviewActivity::class.java,
                        bundleOf("book_name" to picBookEntity?.htBookName,
                            BUNDLE to picBookEntity!!.htBookId,
                            "book_user_id" to picBookEntity!!.htBookUserId,
                            "position" to position)

                    )
                }
            }
        }
    }

    override fun itemLongClick(t: PicBookFileEntity?, position: Int) {
    }

    override fun loadingData() {
        picBookEntity?.apply {
            // Sends the book id, the book owner's id and the logged-in user_id from preferences.
            viewModel.getPicBookDetail(
                this.htBookId,
                this.htBookUserId,
                PreferencesUtils.getStringValues(
                    this@MinePicBookDetailActivity,
                    "user_id"
                )
            )
        }
    }

    /**
     * Three columns, so every row after the first starts at a position divisible by 3.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager
            = GridLayoutManager(this, 3)

    override fun httpException(e: HttpException) {
        // HTTP errors are handed to ExitUtils.exitCode with this activity.
        ExitUtils.exitCode(this, e)
    }

}
