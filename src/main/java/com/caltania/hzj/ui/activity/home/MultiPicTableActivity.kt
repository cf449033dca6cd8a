/*
 * Builds a tabbed list screen for one book type. initView reads the type id and title from the
 * launching bundle, and initData asks the view model for that type's sub-types. The observer in
 * initViewModel turns each sub-type into a titled MultiPicBookListFragment page of the ViewPager.
 * The back, home and search buttons share onClick, and request errors go to ExitUtils.exitCode.
 */
package com.caltania.hzj.ui.activity.home

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.ActivityMultiPicTableBinding
import com.caltania.hzj.ui.activity.search.SearchActivity
import com.caltania.hzj.ui.fragment.MultiPicBookListFragment
import com.caltania.hzj.ui.viewmodel.TypeInfoViewModel
import com.caltania.library.core.BaseActivity
import com.caltania.library.core.adapter.TableFragmentStatePagerAdapter
import com.caltania.library.entity.HttpException
import com.caltania.library.entity.TableEntity

/**
 * A type that has sub-types: one tab per sub-type, each a paged MultiPicBookListFragment. Title and
 * type id come from the launching bundle, as for MultiPicActivity.
 */
class MultiPicTableActivity : BaseActivity<TypeInfoViewModel, ActivityMultiPicTableBinding>() {

    private var typeId = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_multi_pic_table
    }

    override fun initView() {
        val bundle = intent.getBundleExtra(BUNDLE)
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        // The title is stored under the same BUNDLE key that holds the bundle in the intent; with
        // no bundle the title is null.
        findViewById<TextView>(R.id.tvTitle).text = bundle?.getString(BUNDLE)
        findViewById<ImageView>(R.id.ivRight).run {
            setImageResource(R.mipmap.icon_main_right)
            setOnClickListener(this@MultiPicTableActivity)
            visibility = View.VISIBLE
        }
        // Falls back to 0 when the bundle or the key is missing, and 0 is still sent to
        // getTypeInfoList.
        typeId = bundle?.getInt(MultiPicActivity.TYPE_ID, 0) ?: 0
        findViewById<LinearLayout>(R.id.btnSearch).setOnClickListener(this)
    }

    override fun initViewModel() {
        super.initViewModel()
        // The sub-types become the tabs, in the order the server lists them.
        viewModel.ldTypeInfoList.observe(this, Observer {
            // A null or empty answer leaves the pager without an adapter, so no tabs are shown.
            if (!it.isNullOrEmpty()) {
                val list = ArrayList<TableEntity>()
                it.forEach { type ->
                    list.add(TableEntity(type.htTypeTitle, MultiPicBookListFragment.newInstance(type.htTypeId)))
                }
                // Each emission builds a new adapter that replaces the pager's previous one.
                val fragmentAdapter = TableFragmentStatePagerAdapter(supportFragmentManager)
                fragmentAdapter.setListData(list)
                // A limit equal to the tab count keeps every tab's fragment once it is created,
                // instead of destroying and recreating it on swipes.
                findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = list.size
                findViewById<ViewPager>(R.id.viewPager).adapter = fragmentAdapter
            }
        })
    }

    override fun initData() {
        viewModel.getTypeInfoList(typeId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> finish()
            // Opens the home screen with no bundle; this screen stays on the back stack.
            R.id.ivRight -> startActivity(this, HomeActivity::class.java, null)
            R.id.btnSearch -> startActivity(this, SearchActivity::class.java, null)
        }
    }

    override fun httpException(e: HttpException) {
        // Every failed request of the view model is handed on unchanged.
        ExitUtils.exitCode(this, e)
    }
}
