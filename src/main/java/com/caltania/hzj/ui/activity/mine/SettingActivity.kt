/*
 * Runs the settings screen: it shows the saved avatar and the current cache size, sends each row's
 * click to a sub-screen, and asks for confirmation before clearing the cache or logging out.
 * Changing the avatar is a chain of steps. The image picker result opens CropPicActivity, and the
 * crop result starts viewModel.uploadFile. When ldUploadFileUrl emits, updateUserInfo is called.
 * When ldUpdateUserInfoEntity emits, the avatar and nickname are saved to preferences, the header
 * is reloaded and a refresh event is broadcast. The observers in initViewModel must be registered
 * for this chain to get past the upload.
 */
package com.caltania.hzj.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.caltania.hzj.BuildConfig
import com.caltania.hzj.R
import com.caltania.hzj.app.EventBusConfig
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.http.ApiService
import com.caltania.hzj.ui.activity.WebDetailActivity
import com.caltania.hzj.ui.activity.user.ModifyNicknameActivity
import com.caltania.hzj.ui.activity.user.ModifyPasswordActivity
import com.caltania.hzj.ui.activity.user.ModifyPhoneActivity
import com.caltania.hzj.ui.viewmodel.SettingViewModel
import com.caltania.library.core.BaseActivity
import com.caltania.library.entity.HttpException
import com.caltania.library.file.CleanCacheUtil
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.MatisseUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import com.caltania.library.widget.dialog.PromptDialogInterface
import com.caltania.library.widget.dialog.ShowPromptDialog
import com.zhihu.matisse.Matisse
import kotlinx.android.synthetic.main.activity_setting.*
import java.io.File

class SettingActivity : BaseActivity<SettingViewModel, ViewDataBinding>() {

    override fun initViewModel() {
        super.initViewModel()
        // Second network step of the avatar chain: the uploaded file's URL is sent as the last
        // argument of updateUserInfo, with the stored user_id first and null in the middle.
        viewModel.ldUploadFileUrl.observe(this, Observer {
            it?.let {
                viewModel.updateUserInfo(PreferencesUtils.getStringValues(this, "user_id"), null, it.fileUrl)
            }
        })
        // Caches the returned avatar and nickname locally and refreshes the header. REFRESH_USER_INFO
        // is sent for every non-null update, even when both fields are null.
        viewModel.ldUpdateUserInfoEntity.observe(this, Observer {
            it?.let {
                it.htUserImage?.let { img ->
                    PreferencesUtils.saveString(this, "header_url", img)
                    ivHeader.loadImage(img, R.mipmap.icon_empty_header)
                }
                it.htUserName?.let { name ->
                    PreferencesUtils.saveString(this, "nickname", name)
                }
                EventBusUtils.getInstance().sendMessage(EventBusConfig.REFRESH_USER_INFO)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {
    }

    /**
     * Every button routes to onClick through this activity as listener. The header starts from the
     * URL that the update observer saved under "header_url", so it shows the last known avatar
     * before any network call.
     */
    override fun initView() {
        btnLeft.setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "设置"
        btnSuggest.setOnClickListener(this)
        btnServiceCenter.setOnClickListener(this)
        btnHeader.setOnClickListener(this)
        btnNickname.setOnClickListener(this)
        btnPhone.setOnClickListener(this)
        btnPassword.setOnClickListener(this)
        btnClearMemory.setOnClickListener(this)
        btnLogout.setOnClickListener(this)
        btnBusiness.setOnClickListener(this)

        ivHeader.loadImage(PreferencesUtils.getStringValues(this, "header_url"), R.mipmap.icon_empty_header)
        // This text is also what the clear-cache branch compares against "0K" to decide whether to
        // prompt.
        tvMemory.text = getCacheSize()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> {
                finish()
            }
            R.id.btnClearMemory -> {
                val tvCache = findViewById<TextView>(R.id.tvMemory)
                // "0K" is also what getCacheSize returns when measuring throws. So a cache that
                // cannot be measured is treated as already empty, and only the toast is shown,
                // with no dialog.
                if ("0K" == tvCache.text.toString()) {
                    ToastUtils.getInstance().showCenter("缓存已清空")
                } else {
                    ShowPromptDialog(this).showNoImgPrompt("系统消息", "确定清除缓存吗？", "取消", "确定",
                        false, object : PromptDialogInterface {
                            override fun rightClickInterface() {
                                // The loading dialog stays up for the fixed 3000 ms delay below,
                                // however long clearAllCache actually takes.
                                showLoadingDialog()
                                CleanCacheUtil.clearAllCache(activity)
                                // refresh the displayed size once clearing has had time to finish
                                Handler().postDelayed(Runnable {
                                    tvMemory.text = getCacheSize()
                                    hideLoadingDialog()
                                }, 3000)
                            }

                            override fun leftClickInterface() {
                            }
                        })
                }
            }
            R.id.btnSuggest -> {
                startActivity(this, SuggestActivity::class.java, null)
            }
            R.id.btnLogout -> {
                ShowPromptDialog(this).showNoImgPrompt("系统消息", "确定退出吗？", "取消", "确定", false,
                    object : PromptDialogInterface {
                        override fun rightClickInterface() {
                            ExitUtils.exitToLogin(activity)
                            // The in-memory token is blanked only on the right (confirm) button.
                            // The left button does nothing, so cancelling leaves the session as it
                            // is.
                            ApiService.token = ""
                        }

                        override fun leftClickInterface() {
                        }
                    })
            }
            R.id.btnHeader -> {
                // onActivityResult treats MatisseUtils.REQUEST_CODE as this picker's result.
                MatisseUtils.takePhoto(this, 1)
            }
            R.id.btnNickname -> {
                startActivity(this, ModifyNicknameActivity::class.java, null)
            }
            R.id.btnPhone -> {
                startActivity(this, ModifyPhoneActivity::class.java, null)
            }
            R.id.btnPassword -> {
                startActivity(this, ModifyPasswordActivity::class.java, null)
            }
            R.id.btnBusiness -> {
                startActivity(this, MineBusinessActivity::class.java, null)
            }
            R.id.btnServiceCenter -> {
                // The help page URL is the build's ROOT_URL with "problem.html" appended, so it
                // follows whichever root URL the build config supplies.
                startActivity(this, WebDetailActivity::class.java, Bundle().apply {
                    putString("title", "客户与常见问题")
                    putString("url", "${BuildConfig.ROOT_URL}problem.html")
                })
            }
        }
    }

    /**
     * Two-step avatar flow: picker result (MatisseUtils.REQUEST_CODE) opens the crop screen, and the
     * crop result (REQUEST_CODE) triggers the upload. Cancelled or failed results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MatisseUtils.REQUEST_CODE) {
                // Only the first selected item is used. Its content URI is resolved to a file path
                // before it is passed to the crop screen.
                val filePath = MatisseUtils.getRealFilePath(this, Matisse.obtainResult(data)[0])
                val intent = Intent(this, CropPicActivity::class.java)
                // The path goes into an inner Bundle under the BUNDLE key, and that Bundle is put
                // on the intent under the same key name.
                intent.putExtra(BaseActivity.BUNDLE, Bundle().apply {
                    putString(BaseActivity.BUNDLE, filePath)
                })
                startActivityForResult(intent, REQUEST_CODE)
            } else if (requestCode == REQUEST_CODE) {
                // On the crop result the path is read as a plain string extra under BUNDLE, not
                // from a nested Bundle. It is uploaded with the stored token and user_id.
                viewModel.uploadFile(
                    PreferencesUtils.getStringValues(this, "token"), PreferencesUtils.getStringValues(this, "user_id"), File(data?.getStringExtra(BaseActivity.BUNDLE)), 0)
            }
        }
    }

    /**
     * 获取缓存大小
     */
    fun getCacheSize(): String {
        // This default is returned when getTotalCacheSize throws. The exception is only printed,
        // so the screen shows "0K" instead of failing.
        var cacheSize = "0K"
        try {
            cacheSize = CleanCacheUtil.getTotalCacheSize(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return cacheSize
    }

    /**
     * HTTP errors from this screen's view model calls are handed to ExitUtils.exitCode, as
     * SuggestActivity also does.
     */
    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(this, e)
    }

    companion object {
        /**
         * Must differ from MatisseUtils.REQUEST_CODE so the two results can be told apart.
         */
        private val REQUEST_CODE = 10001
    }
}
