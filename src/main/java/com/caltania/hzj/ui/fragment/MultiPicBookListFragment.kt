/*
 * Shows a two-column grid of picture books of one type, loaded page by page. The type id arrives
 * in the arguments that newInstance sets and is read in initView. loadingData then sends it with
 * the stored user id and the current page. Results come back through the view model's LiveData,
 * which fills the adapter and advances page. Tapping a book opens the table editor with that
 * book's details.
 */
package com.caltania.hzj.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.entity.MultiPicBookEntity
import com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity
import com.caltania.hzj.ui.adapter.MultiPicBookListAdapter
import com.caltania.hzj.ui.viewmodel.PicBookViewModel
import com.caltania.library.core.BaseFragment
import com.caltania.library.core.BaseListFragment
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils

/**
 * @ClassName MultiPicBookListFragment
 * @Description 多媒体绘本列表，按类型分页加载
 */
class MultiPicBookListFragment : BaseListFragment<PicBookViewModel, ViewDataBinding, MultiPicBookEntity>(), View.OnClickListener {

    /**
     * Stays 0 if the fragment has no arguments, and the request is then made with type 0.
     */
    private var typeId = 0

    override fun getLayoutId() = R.layout.fragment_multi_pic_book_list

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two columns per row.
        return GridLayoutManager(context, 2)
    }

    override fun initView(view: View?) {
        super.initView(view)
        emptyLayoutView?.setBackground(R.color.window_bg)
        // 取得类型ID
        arguments?.let {
            // Read under the BUNDLE key that newInstance writes.
            typeId = it.getInt(BUNDLE)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldMultiPicBookList.observe(this, Observer {
            // A non-empty list goes to the adapter and moves page on to the next request. An empty
            // list after the first page shows the load-complete toast. stopRefreshView runs in
            // either case.
            if (it.isNotEmpty()) {
                baseListAdapter?.setList(it)
                page++
            } else {
                if (page > 1) {
                    ToastUtils.getInstance().showCenter(getString(R.string.load_complete))
                }
            }
            stopRefreshView()
        })
    }

    /**
     * 接收Event消息
     */
    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        when (eventBusEntity.type) {
            // An event of type 10010 restarts the list through the refresh layout.
            10010 -> {
                refreshLayout?.autoRefresh()
            }
        }
    }

    override fun getAdapter(): BaseListAdapter<MultiPicBookEntity> = MultiPicBookListAdapter(context)

    override fun itemClick(multiPicBookEntity: MultiPicBookEntity?, position: Int) {
        // If the entity is null, the bundle stays empty but the activity is still started.
        // Otherwise the bundle carries the book id under BUNDLE, the book's name, its purchase
        // flag and a preview_type of 1.
        val bundle = Bundle()
        multiPicBookEntity?.let {
            bundle.putInt(BUNDLE, it.htBookId)
            bundle.putString("book_name", it.htBookName)
            bundle.putInt("is_buy", it.isBuy)
            bundle.putInt("preview_type", 1)
        }
        startActivity(activity as Activity, EditPicBookTableActivity::class.java, bundle)
    }

    override fun itemLongClick(t: MultiPicBookEntity?, position: Int) {
    }

    override fun onClick(v: View?) {
    }

    override fun loadingData() {
        // Sends the stored user_id, the current page and the type read from the arguments.
        viewModel.getMultiPicBookList(PreferencesUtils.getStringValues(context, "user_id"), page, typeId)
    }

    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(activity as Activity, e)
    }

    companion object {

        fun newInstance(typeId: Int): MultiPicBookListFragment {
            val fragment = MultiPicBookListFragment()
            val bundle = Bundle()
            // Uses the same key that initView reads back into typeId.
            bundle.putInt(BaseFragment.BUNDLE, typeId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
