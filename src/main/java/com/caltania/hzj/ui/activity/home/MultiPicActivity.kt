/*
 * Shows a two-column grid of picture books for one type and loads it page by page through
 * PicBookViewModel. initView reads the title and typeId from the intent's BUNDLE extra. Each
 * loadingData call requests the current page for the stored user id and that typeId, and the
 * observer in initViewModel moves page forward only when a non-empty list comes back. Tapping an
 * item opens EditPicBookTableActivity with that book's details. A matching event-bus message
 * triggers a full refresh.
 */
package com.caltania.hzj.ui.activity.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.ActivityMultiPicListBinding
import com.caltania.hzj.entity.MultiPicBookEntity
import com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity
import com.caltania.hzj.ui.activity.search.SearchActivity
import com.caltania.hzj.ui.adapter.MultiPicBookListAdapter
import com.caltania.hzj.ui.viewmodel.PicBookViewModel
import com.caltania.library.core.BaseListActivity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils

class MultiPicActivity :
    BaseListActivity<PicBookViewModel, ActivityMultiPicListBinding, MultiPicBookEntity>() {

    companion object {
        const val TYPE_ID = "type_id"
    }

    /**
     * Type filter sent with every page request; set once in initView and 0 when the launching
     * bundle has no TYPE_ID.
     */
    private var typeId = 0

    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        // Expects the launching intent to carry a bundle under BUNDLE, whose BUNDLE string is used
        // as the screen title.
        findViewById<TextView>(R.id.tvTitle).text = intent.getBundleExtra(BUNDLE).getString(BUNDLE)
        findViewById<ImageView>(R.id.ivRight).run {
            setImageResource(R.mipmap.icon_main_right)
            setOnClickListener(this@MultiPicActivity)
            visibility = View.VISIBLE
        }
        typeId = intent.getBundleExtra(BUNDLE).getInt(TYPE_ID, 0)
        findViewById<LinearLayout>(R.id.btnSearch).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> {
                finish()
            }
            R.id.ivRight -> {
                startActivity(this, HomeActivity::class.java, null)
            }

            R.id.btnSearch -> {
                startActivity(this, SearchActivity::class.java, null)
            }

        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Both branches end in stopRefreshView, so the refresh or load-more indicator is cleared
        // whether or not data arrived.
        viewModel.ldMultiPicBookList.observe(this, object : Observer<MutableList<MultiPicBookEntity>> {
            override fun onChanged(t: MutableList<MultiPicBookEntity>) {
                // A non-empty result goes to the adapter and advances page, so the next
                // loadingData asks for the following page, e.g. after page 1 returns items, page
                // becomes 2.
                if (t.isNotEmpty()) {
                    baseListAdapter?.setList(t)
                    page++
                } else {
                    // An empty result after the first page means there is nothing more to load, so
                    // a toast says so; an empty first page shows no toast and leaves page
                    // unchanged.
                    if (page > 1) {
                        ToastUtils.getInstance().showCenter(getString(R.string.load_complete))
                    }
                }
                stopRefreshView()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_multi_pic_list
    }

    override fun getAdapter(): BaseListAdapter<MultiPicBookEntity> {
        return MultiPicBookListAdapter(this)
    }

    /**
     * With a null entity the bundle stays empty, but the edit screen is still started.
     */
    override fun itemClick(t: MultiPicBookEntity?, position: Int) {
        val bundle = Bundle()
        t?.run {
            bundle.putInt(BUNDLE, htBookId)
            bundle.putString("book_name", htBookName)
            bundle.putInt("is_buy", isBuy)
            // preview_type is always 1 from this list, alongside the book's id, name and isBuy
            // flag.
            bundle.putInt("preview_type", 1)
        }
        startActivity(this, EditPicBookTableActivity::class.java, bundle)
    }

    override fun itemLongClick(t: MultiPicBookEntity?, position: Int) {

    }

    override fun loadingData() {
        // The user id is read from preferences under "user_id" and sent with the current page and
        // typeId.
        val userId = PreferencesUtils.getStringValues(this, "user_id")
        viewModel.getMultiPicBookList(userId, page, typeId)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two items per row.
        return GridLayoutManager(this, 2)
    }

    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        // 10010 is sent after a picture book has been bought
        if (eventBusEntity.type == 10010) {
            // autoRefresh reloads the list through the refresh layout when this event arrives.
            refreshLayout?.autoRefresh()
        }
    }

    override fun httpException(e: HttpException) {
        // HTTP failures are passed to ExitUtils.exitCode with this activity.
        ExitUtils.exitCode(this,e)
    }
}
