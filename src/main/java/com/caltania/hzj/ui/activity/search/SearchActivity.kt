/*
 * Searches picture books as the user types and shows the results in a two-column grid that loads
 * in pages. Every text change resets page to 1, clears the adapter and calls loadingData.
 * loadingData asks PicBookViewModel for the list matching the current query and the stored
 * user_id. Results come back through ldMultiPicBookList: a non-empty list is shown and moves page
 * forward, while an empty list on a later page shows a toast saying loading is complete. Tapping a
 * result opens EditPicBookTableActivity with the book's id, name and purchase flag.
 */
package com.caltania.hzj.ui.activity.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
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
import com.caltania.library.core.BaseListActivity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : BaseListActivity<PicBookViewModel, ViewDataBinding, MultiPicBookEntity>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initView() {
        super.initView()
        btnLeft.setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "搜索"
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change starts again from the first page with an empty adapter, so rows from
                // the previous query are not mixed with the new results.
                page = 1
                baseListAdapter?.clear()
                loadingData()
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> finish()
        }
    }

    override fun getAdapter(): BaseListAdapter<MultiPicBookEntity> {
        return MultiPicBookListAdapter(this)
    }

    override fun initViewModel() {
        super.initViewModel()
        // page moves forward only after a non-empty result, so the next loadingData call asks for
        // the following page. For example, once page 1 returns items, page becomes 2. An empty
        // result on page 1 shows nothing, but on page 2 or later it means the end of the list was
        // reached. stopRefreshView runs in both cases so the refresh or load-more indicator always
        // ends.
        viewModel.ldMultiPicBookList.observe(this, object : Observer<MutableList<MultiPicBookEntity>?> {
            override fun onChanged(list: MutableList<MultiPicBookEntity>?) {
                if (list!!.isNotEmpty()) {
                    baseListAdapter?.setList(list)
                    page++
                } else {
                    if (page > 1) {
                        ToastUtils.getInstance().showCenter(getString(R.string.load_complete))
                    }
                }
                stopRefreshView()
            }
        })
    }

    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        // Only an event with type 10010 starts a refresh through refreshLayout; other types are
        // left to the superclass.
        if (eventBusEntity.type == 10010) {
            refreshLayout?.autoRefresh()
        }
    }

    override fun itemClick(t: MultiPicBookEntity?, position: Int) {
        val bundle = Bundle()
        // If the item is null the bundle stays empty, but the edit screen still opens.
        if (t != null) {
            bundle.putInt(BUNDLE, t.htBookId)
            bundle.putString("book_name", t.htBookName)
            bundle.putInt("is_buy", t.isBuy)
            // preview_type is always 1 when a book is opened from search.
            bundle.putInt("preview_type", 1)
        }
        startActivity(this, EditPicBookTableActivity::class.java, bundle)
    }

    override fun itemLongClick(t: MultiPicBookEntity?, position: Int) {
    }

    override fun loadingData() {
        // The third argument is always -1, and the query is the raw text of the search field, so
        // an empty field sends an empty string.
        viewModel.getMultiPicBookList(PreferencesUtils.getStringValues(this, "user_id"), page, -1, etSearch.text.toString())
    }

    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(this, e)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 2)
    }
}
