/*
 * Shows a picture book's pages in a swipeable pager and lets the user buy the book. initView reads
 * the book id and name from the launching bundle, and initData requests the book detail for that
 * id. When the detail arrives with images, each image is tagged with its index and the book id,
 * wrapped in a PreviewPicBookFragment and placed in the pager. A page counter follows the selected
 * page. The buy button calls buyPicBook with the stored token, and on success the activity posts
 * event 10010, saves a flag and hands the book to EditPicBookTableActivity.
 */
package com.caltania.hzj.ui.activity.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.entity.PicBookDetailEntity
import com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity
import com.caltania.hzj.ui.fragment.PreviewPicBookFragment
import com.caltania.hzj.ui.viewmodel.PicBookDetailViewModel
import com.caltania.library.core.BaseActivity
import com.caltania.library.core.adapter.TableFragmentStatePagerAdapter
import com.caltania.library.entity.HttpException
import com.caltania.library.entity.TableEntity
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import com.caltania.library.widget.CustomViewPager
import java.text.DecimalFormat

class PreviewPicBookTableActivity : BaseActivity<PicBookDetailViewModel, ViewDataBinding>() {

    private var bookName = ""
    /**
     * Read from the launching bundle in initView and used for the detail request, for tagging each
     * image, for the purchase call and for the bundle passed to the edit screen.
     */
    var bookId = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_preview_pic_book_table
    }

    override fun initView() {
        // Falls back to 0 when the bundle has no BUNDLE int, and that 0 is then used for the
        // detail request.
        bookId = intent.getBundleExtra(BUNDLE).getInt(BUNDLE, 0)
        bookName = intent.getBundleExtra(BUNDLE).getString(BOOK_NAME, "")
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = bookName
        findViewById<TextView>(R.id.btnBuy).setOnClickListener(this)
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldPicBookDetailEntity.observe(this, object : Observer<PicBookDetailEntity?> {
            override fun onChanged(t: PicBookDetailEntity?) {
                // A null detail or an empty image list leaves the pager without an adapter and the
                // counters unset.
                if (t != null && t.htBookImages.isNotEmpty()) {
                    findViewById<TextView>(R.id.tvNum).text = formatNum(1)
                    findViewById<TextView>(R.id.tvTotalNum).text =
                        "  /  " + formatNum(t.htBookImages.size)
                    val fragmentAdapter = TableFragmentStatePagerAdapter(supportFragmentManager)
                    val list = ArrayList<TableEntity>()
                    t.htBookImages.forEachIndexed { index, image ->
                        image.position = index
                        image.bookId = bookId.toString()
                        val fragment = PreviewPicBookFragment.newInstance(image)
                        list.add(TableEntity("", fragment))
                    }
                    // The limit equals the page count, so all pages stay loaded once created, e.g.
                    // 12 images keep 12 fragments alive.
                    findViewById<CustomViewPager>(R.id.viewPager).offscreenPageLimit = list.size
                    fragmentAdapter.setListData(list)
                    findViewById<CustomViewPager>(R.id.viewPager).adapter = fragmentAdapter
                    findViewById<CustomViewPager>(R.id.viewPager).addOnPageChangeListener(object :
                        ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {

                        }

                        override fun onPageSelected(position: Int) {
                            // position is zero-based, so the first page shows "01".
                            findViewById<TextView>(R.id.tvNum).text = formatNum(position + 1)
                        }

                        override fun onPageScrollStateChanged(state: Int) {

                        }

                    })
                }
            }
        })
        viewModel.ldBuyPicBookSuccess.observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                ToastUtils.getInstance().showCenter("购买成功")
                // Stores "0" under "free_buy" in preferences before the purchase event is sent.
                PreferencesUtils.saveString(this@PreviewPicBookTableActivity, "free_buy", "0")
                // notify lists to refresh after the purchase
                EventBusUtils.getInstance().sendMessage(10010)
                val bundle = Bundle()
                bundle.putInt(BUNDLE, bookId)
                bundle.putString(BOOK_NAME, bookName)
                // Passes the id and name under the same keys this activity reads.
                startActivity(this@PreviewPicBookTableActivity, EditPicBookTableActivity::class.java, bundle)
                // Finishing here keeps back navigation from returning to the preview.
                finish()
            }
        })
    }

    override fun initData() {
        viewModel.getPicBookDetail(bookId, 0, null)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> {
                finish()
            }
            R.id.btnBuy -> {
                // The token comes from preferences under "token"; a successful result arrives
                // through ldBuyPicBookSuccess.
                viewModel.buyPicBook(bookId, PreferencesUtils.getStringValues(this, "token"))
            }
        }
    }

    fun formatNum(i: Int): String {
        // The pattern pads to at least two digits, so 5 becomes "05" and 123 stays "123".
        return DecimalFormat("00").format(i)
    }

    companion object {
        const val BOOK_NAME = "book_name"
    }

    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(this, e)
    }
}
