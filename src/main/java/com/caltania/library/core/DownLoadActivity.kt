/*
 * Shows the download progress of an app package and then launches its installer, driven only by
 * events arriving in onMainEvent. Type 2 updates the bar and the percent text. Type 4 shows the
 * failure and closes all activities after one second. Type 3 shows success and installs. On
 * Android 8.0+ without permission to install unknown apps, it first opens that settings page.
 * onActivityResult handles the return from that page: it installs with the stored entity or
 * re-prompts with a dialog.
 */
package com.caltania.library.core

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.caltania.library.R
import com.caltania.library.databinding.ActivityDownLoadBinding
import com.caltania.library.download.DownLoadEntity
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.file.FileManagerUtils
import com.caltania.library.utils.ActivityManager
import com.caltania.library.widget.dialog.PromptDialogInterface
import com.caltania.library.widget.dialog.ShowPromptDialog
import java.io.File

/**
 * 需要先判断是否拥有安装应用权限
 * **/


class DownLoadActivity : BaseActivity<BaseViewModel, ActivityDownLoadBinding>() {
    private var progressBar: ProgressBar? = null
    private var tvProgress: TextView? = null
    private var tvTitle: TextView? = null
    private var downLoadEntity: DownLoadEntity? = null
    /**
     * This ties the settings launch to its result in onActivityResult.
     */
    private val REQUEST_CODE = 1111

    override fun getLayoutId(): Int {
        return R.layout.activity_down_load
    }

    override fun initView() {
        progressBar = findViewById(R.id.progressBar)
        tvTitle = findViewById(R.id.tvTitle)
        tvProgress = findViewById(R.id.tvProgress)
    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        // The cast runs before the type is checked, so any event delivered here is expected to
        // carry a DownLoadEntity in data.
        val downLoadEntity = eventBusEntity.data as DownLoadEntity
        if (eventBusEntity.type == 2) {
            val progress = downLoadEntity.progress
            progressBar!!.progress = progress
            // For example, progress 42 shows "42%".
            tvProgress!!.text = "$progress%"
        } else if (eventBusEntity.type == 4) {
            tvTitle!!.setText(R.string.download_failed)
            Handler().postDelayed({ ActivityManager.getInstance().finishAllActivity() }, 1000)
        } else if (eventBusEntity.type == 3) {
            tvTitle!!.setText(R.string.download_success)
            // The entity is kept in the field because installing may be deferred until
            // onActivityResult, which has no event to read it from.
            this.downLoadEntity = downLoadEntity
            //Android8.0安装包
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && !activity.packageManager.canRequestPackageInstalls()
            ) {
                Toast.makeText(activity, "安装应用需要打开未知来源权限，请去设置中开启权限", Toast.LENGTH_SHORT).show()
                startInstallPermissionSettingActivity()
            } else {
                installApk(downLoadEntity)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always swallowed, so this screen cannot be left with back during a
        // download.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }


    /**
     * 开启安装未知来源权限
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun startInstallPermissionSettingActivity() {
        // The package: URI opens the unknown-sources setting for this app rather than the general
        // list.
        val uri = Uri.parse("package:$packageName")
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * 权限回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for REQUEST_CODE on Android 8.0+ are handled; other results fall through to
        // the base class.
        if (requestCode == REQUEST_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!activity.packageManager.canRequestPackageInstalls()) { //没有给予权限
                // If permission is still missing, cancel closes every activity and confirm reopens
                // the settings page. The user loops between them until permission is granted or
                // they give up.
                ShowPromptDialog(activity).showNoImgAndTitlePrompt(
                    "安装应用需要打开未知来源权限，请去设置中开启权限",
                    "取消", "确认", false, object : PromptDialogInterface {
                        override fun leftClickInterface() {
                            ActivityManager.getInstance().finishAllActivity()
                        }

                        override fun rightClickInterface() {
                            startInstallPermissionSettingActivity()
                        }
                    }
                )
            } else { //有权限
                installApk(downLoadEntity)
            }
        }
    }

    /**
     * 安装
     */
     private fun installApk(downLoadEntity: DownLoadEntity?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
//增加这个权限才可以获取到对应路径的apk包
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The package-archive MIME type routes the intent to the system installer, and the URI
        // comes from FileManagerUtils for the downloaded localPath.
        intent.setDataAndType(
                FileManagerUtils.getInstance().getPathUri(activity, File(downLoadEntity?.localPath)),
                "application/vnd.android.package-archive"
        )
        startActivity(intent)
        // One second after the installer is started, all activities are closed.
        Handler().postDelayed({ ActivityManager.getInstance().finishAllActivity() }, 1000)
    }


}
