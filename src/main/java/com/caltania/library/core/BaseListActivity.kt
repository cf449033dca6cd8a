/*
 * Generic paged list screen built on activity_base_list, which must contain recyclerView,
 * refreshLayout and empty_layout_view. initView wires the adapter, item clicks and the refresh and
 * load-more gestures. initData checks the network and then calls the subclass's loadingData. When
 * a load ends, the subclass calls stopRefreshView, which stops the spinners and restores the
 * gestures according to isRefresh and isLoadMore. It also switches between the list and the empty
 * view. Here, page is only ever reset to 1, on pull-to-refresh.
 */
package com.caltania.library.core

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltania.library.R
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.core.adapter.view.OnItemClickListener
import com.caltania.library.core.view.IListView
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.NetUtil
import com.caltania.library.widget.EmptyLayoutView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * T is the item type held by the adapter and passed to the itemClick and itemLongClick callbacks.
 */
abstract class BaseListActivity<VM : BaseViewModel, DB : ViewDataBinding, T> :
    BaseActivity<VM, DB>(), IListView<T> {

    protected var recyclerView: RecyclerView? = null

    protected var refreshLayout: SmartRefreshLayout? = null

    var baseListAdapter: BaseListAdapter<T>? = null
        protected set

    protected var emptyLayoutView: EmptyLayoutView? = null

    protected var page = 1

    @JvmField
    protected var isLoadMore = true

    @JvmField
    protected var isRefresh = true

    /**
     * The value takes effect only at the next stopRefreshView, so it must be set before that call.
     */
    override fun setLoadMore(isLoadMore: Boolean) {
        this.isLoadMore = isLoadMore
    }

    override fun setRefresh(isRefresh: Boolean) {
        this.isRefresh = isRefresh
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recyclerView)
        refreshLayout = findViewById(R.id.refreshLayout)
        emptyLayoutView = findViewById(R.id.empty_layout_view)
        recyclerView?.layoutManager = getLayoutManager()
        baseListAdapter = getAdapter()
        baseListAdapter?.let {
            recyclerView?.adapter = it
            it.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // The item is looked up by position at click time, so it reflects the
                    // adapter's current contents.
                    itemClick(baseListAdapter?.getItem(position), position)
                }

                override fun onItemLongClick(view: View, position: Int) {
                    itemLongClick(baseListAdapter?.getItem(position), position)
                }
            })
        }
        refreshLayout?.run {
            // Both gestures stay off until the first stopRefreshView, so the user cannot pull
            // while the initial load runs.
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(layout: RefreshLayout) {
                    // Refresh resets to page 1 and clears the adapter before reloading, so the new
                    // results do not append to the old list.
                    page = 1
                    baseListAdapter?.clear()
                    loadingData()
                }
            })
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(layout: RefreshLayout) {
                    // Load-more leaves page unchanged; choosing the next page is up to
                    // loadingData.
                    loadingData()
                }
            })
        }
        emptyLayoutView?.setOnRetryClickListener(object : EmptyLayoutView.OnRetryClickListener {
            override fun onClick() {
                refreshLayout?.run {
                    // Retry turns the gestures off again and reruns the activity's initData, which
                    // checks the network before loading.
                    setEnableLoadMore(false)
                    setEnableRefresh(false)
                    initData()
                }
            }
        })
    }

    override fun initData() {
        // Without a network, no load is attempted: the error layout is shown and the list is
        // hidden.
        if (NetUtil.isNetworkAvailable(this)) loadingData()
        else {
            emptyLayoutView?.setEmptyLayout(
                R.mipmap.icon_net_error,
                getString(R.string.no_net_work),
                getString(R.string.click_retry)
            )
            recyclerView?.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_base_list

    override fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    /**
     * A failed request still ends the spinners and updates the empty state, instead of leaving the
     * refresh running.
     */
    override fun httpException(e: HttpException) {
        super.httpException(e)
        stopRefreshView()
    }

    override fun stopRefreshView() {
        refreshLayout?.run {
            finishRefresh()
            finishLoadMore()
            setEnableRefresh(isRefresh)
            setEnableLoadMore(isLoadMore)
        }
        baseListAdapter?.run {
            // For example, with zero items the list is hidden and the empty view is shown.
            // Load-more is then disabled even if isLoadMore is true, overriding the value set just
            // above.
            if (itemCount > 0) {
                recyclerView?.visibility = View.VISIBLE
                emptyLayoutView?.visibility = View.GONE
            } else {
                recyclerView?.visibility = View.GONE
                emptyLayoutView?.visibility = View.VISIBLE
                refreshLayout?.setEnableLoadMore(false)
            }
        }
        // This runs after every load, so it replaces the network-error content with the empty-data
        // content even while the empty view is hidden.
        emptyLayoutView?.setEmptyLayout(R.mipmap.icon_empty_data, getString(R.string.empty_data))
    }
}
