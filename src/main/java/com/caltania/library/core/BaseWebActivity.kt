/*
 * Hosts a WebView screen for subclasses that supply the URL, an optional JavaScript bridge object
 * and a handler for page titles. initView configures the settings and clients. initData then
 * checks connectivity and either loads the URL or shows a retry view whose button calls initData
 * again. The back key walks the WebView history before finishing. On destroy, all cookies are
 * cleared and the WebView is detached and destroyed.
 */
package com.caltania.library.core

import android.content.Context
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding
import com.caltania.library.R
import com.caltania.library.utils.NetUtil
import com.caltania.library.widget.EmptyLayoutView

abstract class BaseWebActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    /**
     * These are filled by findViewById in initView and stay null before that, so every use goes
     * through a safe call.
     */
    protected var webView: WebView? = null
    protected var emptyLayoutView: EmptyLayoutView? = null
    protected var progressBar: ProgressBar? = null
    protected var javascriptClass: Any? = null

    override fun initView() {
        webView = findViewById(R.id.webView)
        emptyLayoutView = findViewById(R.id.empty_layout_view)
        progressBar = findViewById(R.id.progressBar)
        webView?.settings?.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setGeolocationEnabled(true)
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            /**
             * 表示是否允许通过file url加载的Javascript读取本地文件，默认值 false
             * **/
            allowFileAccessFromFileURLs = false
            /**
             * 表示是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)，默认值 false
             * **/
            allowUniversalAccessFromFileURLs = false
        }
        javascriptClass = getJSClass()
        // The bridge is registered only when getJSClass returns non-null, under the name held in
        // the javascript_name string resource.
        javascriptClass?.let { webView?.addJavascriptInterface(it, resources.getString(R.string.javascript_name)) }
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to another app.
        webView?.webViewClient = object : WebViewClient() {
        }
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                setWebTitle(title)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (progressBar == null) return
                // At 100 the bar is hidden and reset to 0, so the next load starts from an empty
                // bar; any other value shows it with that progress.
                if (newProgress == 100) {
                    progressBar?.visibility = View.GONE//加载完网页进度条消失
                    progressBar?.progress = 0
                } else {
                    progressBar?.visibility = View.VISIBLE//开始加载网页时显示进度条
                    progressBar?.progress = newProgress//设置进度值
                }
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                // Every geolocation request is answered with allow=false and retain=false, so
                // pages are denied and the choice is not remembered.
                callback.invoke(origin, false, false)
            }

            override fun onShowFileChooser(
                    webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
            ): Boolean {
                return true
            }

        }
        // Retry reruns initData, which checks the network again before loading.
        emptyLayoutView?.setOnRetryClickListener(object : EmptyLayoutView.OnRetryClickListener {
            override fun onClick() {
                initData()
            }
        })
    }

    override fun initData() {
        if (NetUtil.isNetworkAvailable(this)) {
            emptyLayoutView?.visibility = View.GONE
            webView?.loadUrl(getLoadUrl())
        } else {//网络加载失败处理
            emptyLayoutView?.visibility = View.VISIBLE
            emptyLayoutView?.setEmptyLayout(
                    R.mipmap.icon_net_error,
                    getString(R.string.no_net_work),
                    getString(R.string.click_retry)
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_base_web
    }


    override fun destroy() {
        super.destroy()
        // This runs after the base destroy has completed.
        synCookies(this)
    }

    /**
     * 清除cookies并释放WebView
     */
    protected open fun synCookies(context: Context) {
        // Cookies, including session cookies, are removed and then flushed so the removal is
        // written to storage. The clients and JavaScript are then turned off, and the WebView is
        // detached from its parent before it is destroyed.
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.removeSessionCookies(null)
        cookieManager.flush()
        webView?.webChromeClient = null
        webView?.webViewClient = null
        webView?.settings?.javaScriptEnabled = false
        webView?.clearCache(true)
        (webView?.parent as? ViewGroup)?.removeView(webView)
        webView?.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed here; onGoBack decides whether to go back in history or
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onGoBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    protected open fun onGoBack() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            finish()
        }
    }

    protected abstract fun getJSClass(): Any?

    protected abstract fun getLoadUrl(): String?

    protected abstract fun setWebTitle(title: String?)


}
