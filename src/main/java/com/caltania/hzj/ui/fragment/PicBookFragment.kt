/*
 * Shows the signed-in user's picture books as a four-column paged grid, under a header filled from
 * stored preferences (avatar, nickname and VIP row). BaseListFragment drives the paging:
 * loadingData asks MinePicBookViewModel for the current page, and the list observer hands each
 * non-empty page to the adapter and advances page. The delete button works in two taps: the first
 * enters edit mode, where item taps toggle selection, and the second opens a BottomBarPop that
 * sends the selected ids. A successful rename, a successful delete or a CREATE_PIC_BOOK_SUCCESS
 * event each trigger autoRefresh to load the list again.
 */
package com.caltania.hzj.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltania.hzj.R
import com.caltania.hzj.app.EventBusConfig
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.FragmentPicBookBinding
import com.caltania.hzj.entity.PicBookEntity
import com.caltania.hzj.entity.PicBookListEntity
import com.caltania.hzj.ui.activity.edit.MinePicBookDetailActivity
import com.caltania.hzj.ui.activity.mine.ConsumeDetailActivity
import com.caltania.hzj.ui.activity.mine.SettingActivity
import com.caltania.hzj.ui.adapter.PicBookAdapter
import com.caltania.hzj.ui.viewmodel.MinePicBookViewModel
import com.caltania.hzj.ui.widget.BottomBarPop
import com.caltania.hzj.ui.widget.ModifyNameDialog
import com.caltania.hzj.ui.widget.OnConfirmClickListener
import com.caltania.hzj.ui.widget.OnMultiItemClickListener
import com.caltania.library.core.BaseFragment
import com.caltania.library.core.BaseListFragment
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import com.kwz.glideimageview.GlideImageView

class PicBookFragment : BaseListFragment<MinePicBookViewModel, FragmentPicBookBinding, PicBookEntity>(),
    View.OnClickListener {
    /**
     * True while items are selectable for deletion; it is changed only through refreshEdit, which
     * keeps it in step with the adapter and the button label.
     */
    private var isEdit = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_pic_book
    }

    override fun initView(view: View?) {
        super.initView(view)
        view?.run {
            findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this@PicBookFragment)
            findViewById<TextView>(R.id.tvTitle).text = "我的绘本"
            findViewById<ImageView>(R.id.ivRight).run {
                setImageResource(R.mipmap.icon_setting)
                setOnClickListener(this@PicBookFragment)
                visibility = View.VISIBLE
            }
        }
        // requireView throws if the fragment has no view yet, so these lookups rely on initView
        // running after the view is created.
        requireView().findViewById<GlideImageView>(R.id.ivHeader).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btnDelete).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btnConsumeDetail).setOnClickListener(this)
        // Fills the header once at startup; REFRESH_USER_INFO events fill it again later.
        refreshView()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Each emission is one page. A page with records goes to the adapter's setList and
        // increments page, so the next loadingData call asks for the following page. An empty page
        // past the first only shows the load-complete toast. In every case stopRefreshView ends
        // the pull or load-more indicator.
        viewModel.ldMinePicBookList.observe(this, object :Observer<PicBookListEntity?> {
            override fun onChanged(pic: PicBookListEntity?) {
                // The count shown uses the server's total, not the number of records loaded so
                // far.
                requireView().findViewById<TextView>(R.id.tvPicBookNum).text = "我的绘本  共" + pic!!.total + "本"
                if (pic == null || pic.records.isEmpty()) {
                    if (page > 1) {
                        ToastUtils.getInstance().showCenter(getString(R.string.load_complete))
                    }
                } else {
                    baseListAdapter?.setList(pic.records)
                    page++
                }
                stopRefreshView()
            }
        })
        // Rename success reloads the list so the new name appears in the grid.
        viewModel.ldUpdatePicBookNameSuccess.observe(this,object: Observer<Boolean?>{
            override fun onChanged(b: Boolean?) {
                if (b!!){
                    refreshLayout?.autoRefresh()
                }
            }
        })
        // Delete success reloads the list so the removed books disappear.
        viewModel.ldDeleteBookSuccess.observe(this,object: Observer<Boolean?>{
            override fun onChanged(b: Boolean?) {
                if (b!!){
                    refreshLayout?.autoRefresh()
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> {
                activity?.finish()
            }
            R.id.ivRight, R.id.ivHeader -> {
                startActivity(
                    activity,
                    SettingActivity::class.java,
                    null
                )
            }
            R.id.btnConsumeDetail -> {
                startActivity(
                    activity,
                    ConsumeDetailActivity::class.java,
                    null
                )
            }
            R.id.btnDelete -> {
                // Second tap: clickDelete sends the adapter's selected ids together with the
                // stored user_id, or shows a toast when nothing is selected. The pop's dismiss
                // callback calls refreshEdit(false), which resets the label and the adapter.
                if (isEdit) {
                    val bottomBarPop = BottomBarPop(activity!!, 1)
                    bottomBarPop.onMultiItemClickListener = object : OnMultiItemClickListener {
                        override fun clickDelete() {
                            val adapter = baseListAdapter as PicBookAdapter
                            val selectList: List<Int> = adapter.selectList
                            if (selectList.isEmpty()) {
                                ToastUtils.getInstance().showCenter("请选择需删除的绘本")
                            } else {
                                viewModel.deletePicBook(
                                    PreferencesUtils.getStringValues(context, "user_id"),
                                    selectList
                                )
                            }
                            bottomBarPop.dismiss()
                        }

                        override fun clickShare() {}
                        override fun dismiss() {
                            refreshEdit(false)
                        }
                    }
                    bottomBarPop.showAtLocation()
                } else {
                    // First tap: edit mode starts only when the adapter holds at least one item,
                    // so an empty grid keeps the plain "删除" label.
                    if (baseListAdapter != null && baseListAdapter!!.itemCount > 0) {
                        refreshEdit(true)
                    }
                }
            }
        }
    }

    override fun getAdapter(): BaseListAdapter<PicBookEntity> {
        return PicBookAdapter(context)
    }

    override fun itemClick(picBookEntity: PicBookEntity?, position: Int) {
        // In edit mode a tap flips the entity's isSelect flag and redraws the whole grid. Outside
        // edit mode it opens the detail screen, passing the entity as a Parcelable under
        // BaseFragment.BUNDLE.
        if(isEdit){
            picBookEntity?.apply {
                isSelect = !isSelect
                baseListAdapter?.notifyDataSetChanged()
            }
        }else{
            val bundle = Bundle()
            bundle.putParcelable(BaseFragment.BUNDLE, picBookEntity)
            startActivity(
                activity,
                MinePicBookDetailActivity::class.java,
                bundle
            )
        }
    }

    override fun itemLongClick(picBookEntity: PicBookEntity?, position: Int) {
        // Renaming is offered only outside edit mode. The confirmed name is sent with the book's
        // htBookUserId, and the result arrives through ldUpdatePicBookNameSuccess.
        if (!isEdit) {
            context?.let {
                ModifyNameDialog(it, object : OnConfirmClickListener {
                    override fun onConfirm(name: String) {
                        picBookEntity?.let {
                            viewModel.updatePicBookName(it.htBookUserId,name)
                        }
                    }
                }).show()
            }
        }
    }

    override fun loadingData() {
        // The list request is keyed by the stored "token", while deletion uses the stored
        // "user_id".
        viewModel.getMinePicBookList(page, PreferencesUtils.getStringValues(context, "token"))
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 4)
    }

    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        when (eventBusEntity.type) {
            // reload the user's header, name and VIP info
            EventBusConfig.REFRESH_USER_INFO -> {
                refreshView()
            }
            // reload the picture book list
            EventBusConfig.CREATE_PIC_BOOK_SUCCESS -> refreshLayout?.autoRefresh()
        }
    }

    /**
     * Fills the header, name and VIP row from stored preferences. It runs at startup and again on
     * REFRESH_USER_INFO.
     */
    private fun refreshView() {
        requireView().findViewById<GlideImageView>(R.id.ivHeader).loadImage(
            PreferencesUtils.getStringValues(context, "header_url"),
            R.mipmap.icon_empty_header
        )
        requireView().findViewById<TextView>(R.id.tvName).text =
            PreferencesUtils.getStringValues(context, "nickname")
        // vip_card_num is stored as a string and parsed with toInt, which throws
        // NumberFormatException if it is not a whole number. For example, a card count of 2 with
        // vip_no_used_num "5" shows the VIP row reading "剩余5本". A count of 0 or less hides the
        // row.
        val cardNum: Int = PreferencesUtils.getStringValues(context, "vip_card_num").toInt()
        val vipNoUsedNum: String = PreferencesUtils.getStringValues(context, "vip_no_used_num")
        if (cardNum > 0) {
            requireView().findViewById<RelativeLayout>(R.id.rl_container_vip).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvVipNoUsedNum).text = "剩余${vipNoUsedNum}本"
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_container_vip).visibility = View.GONE
        }
    }

    /**
     * Keeps three things in step: this flag, the button label ("确定删除" in edit mode, "删除"
     * otherwise) and the adapter's own isEdit. It then redraws every item so the selection display
     * appears or disappears.
     */
    private fun refreshEdit(edit: Boolean) {
        isEdit = edit
        if (isEdit) {
            requireView().findViewById<TextView>(R.id.btnDelete).text = "确定删除"
        } else {
            requireView().findViewById<TextView>(R.id.btnDelete).text = "删除"
        }
        (baseListAdapter as PicBookAdapter).run {
            isEdit = edit
            notifyDataSetChanged()
        }
    }

    override fun httpException(e: HttpException) {
        // Every HTTP failure from the view model is handed to ExitUtils.exitCode together with the
        // hosting activity.
        ExitUtils.exitCode(activity, e)
    }

}
