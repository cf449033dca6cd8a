/*
 * Shows one web page inside the shared web activity, taking its URL and optional title from the
 * bundle stored under BUNDLE. initView hides the title bar when no title is given. getLoadUrl
 * supplies the page address to the base class, and setWebTitle lets the page's own title replace
 * the text. The back button hands off to onGoBack.
 */
package com.caltania.hzj.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.caltania.hzj.R
import com.caltania.library.core.BaseViewModel
import com.caltania.library.core.BaseWebActivity
import com.orhanobut.logger.Logger

class WebDetailActivity:BaseWebActivity<BaseViewModel, ViewDataBinding>(){
    companion object{
        const val URL = "url"
        const val TITLE = "title"
    }

    override fun initView() {
        super.initView()
        val layout = findViewById<RelativeLayout>(R.id.title_bar_container)
        val textView = findViewById<TextView>(R.id.tvTitle)

        // A missing bundle and an empty TITLE both hide the bar. Only a non-empty title shows it.
        val bundle = intent.getBundleExtra(BUNDLE)
        bundle?.let {
            if (TextUtils.isEmpty(it.getString(TITLE))){
                layout.visibility = View.GONE
            }else{
                layout.visibility = View.VISIBLE
                textView.text = it.getString(TITLE)
            }
        } ?: let { layout.visibility = View.GONE }

        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
    }

    override fun getLoadUrl(): String? {
        val bundle = intent.getBundleExtra(BUNDLE)
        if (bundle != null) {
            Logger.d(bundle.getString(URL))
            return bundle.getString(URL)
        }
        // Without a bundle an empty string is returned. With a bundle that has no URL entry,
        // getString can return null.
        return ""
    }

    override fun setWebTitle(title: String?) {
        val textView = findViewById<TextView>(R.id.tvTitle)
        // Writes the page title even when initView hid the bar, so the text changes but stays
        // invisible.
        textView.text = title
    }

    override fun getJSClass(): Any? {
        // Returning null exposes no JavaScript object to the page.
        return null
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnLeft -> onGoBack()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_detail
    }

}
