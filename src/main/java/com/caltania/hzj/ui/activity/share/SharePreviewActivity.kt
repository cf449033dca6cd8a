/*
 * Loads a book's detail for the signed-in user and turns each page, plus an optional video, into
 * one SharePreviewFragment in a ViewPager with a two-digit page counter. initView reads the ids
 * and start options from the bundle before initData starts the request. The observer fills
 * pageList, which onClick later indexes with the pager's current item, so the list order and the
 * pager order must stay the same.
 */
package com.caltania.hzj.ui.activity.share

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.ActivitySharePreviewBinding
import com.caltania.hzj.entity.PicBookFileEntity
import com.caltania.hzj.ui.fragment.SharePreviewFragment
import com.caltania.hzj.ui.viewmodel.PicBookDetailViewModel
import com.caltania.library.core.BaseActivity
import com.caltania.library.core.adapter.TableFragmentStatePagerAdapter
import com.caltania.library.entity.HttpException
import com.caltania.library.entity.TableEntity
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.widget.CustomViewPager
import java.text.DecimalFormat

/**
 * Pages of a made book (and its video, last) before sharing. Opens at "position", or on the video
 * when "type" is 1 (the editor's share button after the video is made); the share button hands the
 * shown page to ShareActivity.
 */
class SharePreviewActivity : BaseActivity<PicBookDetailViewModel, ActivitySharePreviewBinding>() {

    private var bookName = ""
    private var bookId = 0
    private var bookUserId = 0
    private var position = 0
    private var type = 0
    /**
     * Filled by the observer and read by the share button; it is empty until the detail arrives.
     */
    private val pageList = ArrayList<PicBookFileEntity>()

    override fun getLayoutId(): Int {
        return R.layout.activity_share_preview
    }

    override fun initView() {
        intent.getBundleExtra(BUNDLE)?.let {
            bookName = it.getString(BOOK_NAME) ?: ""
            // The book id shares the BUNDLE key with the bundle itself; with no bundle every field
            // keeps its default.
            bookId = it.getInt(BUNDLE, 0)
            bookUserId = it.getInt(BOOK_USER_ID, 0)
            position = it.getInt("position", 0)
            type = it.getInt("type", 0)
        }
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = bookName
        findViewById<TextView>(R.id.btnShare).setOnClickListener(this)
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldPicBookDetailEntity.observe(this, Observer { t ->
            if (t == null) return@Observer
            // Same order as MinePicBookDetailActivity's grid, so its tapped position is the page here.
            pageList.clear()
            // pageList was cleared first, so a repeated emission replaces the pages instead of
            // appending to them.
            pageList.addAll(t.htBookImages)
            // The video page is a bare PicBookFileEntity holding only the cover and URL, and it
            // always follows the images.
            if (!TextUtils.isEmpty(t.htBookVideo)) {
                pageList.add(PicBookFileEntity().apply {
                    videoCover = t.htBookCover
                    videoUrl = t.htBookVideo
                })
            }
            // With no images and no video there is nothing to show, and the pager stays without an
            // adapter.
            if (pageList.isEmpty()) return@Observer
            val list = ArrayList<TableEntity>()
            pageList.forEach { list.add(TableEntity("", SharePreviewFragment.newInstance(it))) }
            // Example: five images and a video give six items; type 1 opens at index 5, position 9
            // with type 0 is clamped to 5 too, and position -2 to 0.
            val current = if (type == 1) pageList.size - 1 else position.coerceIn(0, pageList.size - 1)
            val viewPager = findViewById<CustomViewPager>(R.id.viewPager)
            val fragmentAdapter = TableFragmentStatePagerAdapter(supportFragmentManager)
            fragmentAdapter.setListData(list)
            // Keeps every page fragment once it is created, instead of recreating it on swipes.
            viewPager.offscreenPageLimit = list.size
            viewPager.adapter = fragmentAdapter
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    findViewById<TextView>(R.id.tvNum).text = formatNum(position + 1)
                }
            })
            viewPager.setCurrentItem(current, false)
            // Set directly as well, since no page change is reported when the pager opens on the
            // page it is already on, such as index 0.
            findViewById<TextView>(R.id.tvNum).text = formatNum(current + 1)
            // With six items this reads "  /  06" beside a counter running from "01" to "06".
            findViewById<TextView>(R.id.tvTotalNum).text = "  /  " + formatNum(list.size)
        })
    }

    override fun initData() {
        // The signed-in user's id is read from preferences under "user_id" and sent with both book
        // ids.
        viewModel.getPicBookDetail(bookId, bookUserId, PreferencesUtils.getStringValues(this, "user_id"))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> finish()
            R.id.btnShare -> {
                // getOrNull makes a tap before the detail arrives, when the list is empty, do
                // nothing instead of raising an index error.
                val page = pageList.getOrNull(findViewById<CustomViewPager>(R.id.viewPager).currentItem)
                    ?: return
                startActivity(this, ShareActivity::class.java, Bundle().apply {
                    putParcelable(BUNDLE, page)
                    putString(ShareActivity.BOOK_NAME, bookName)
                })
            }
        }
    }

    /**
     * Pads to at least two digits: 3 gives "03", 12 gives "12", and 100 stays "100".
     */
    fun formatNum(i: Int): String {
        return DecimalFormat("00").format(i)
    }

    companion object {
        const val BOOK_NAME = "book_name"
        const val BOOK_USER_ID = "book_user_id"
    }

    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(this, e)
    }
}
