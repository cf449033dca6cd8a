/*
 * A splash screen that plays an animated GIF, makes sure five runtime permissions are granted,
 * then counts down two seconds and opens the main or login screen depending on a stored token.
 * initData starts the permission check. If anything is missing, the whole set is requested, and
 * the result either starts the countdown or shows a dialog leading to the app's settings page.
 * Returning from that page re-runs the check, so the loop repeats until everything is granted or
 * the user cancels. The timer field is shared by the countdown, the navigation step and teardown.
 */
package com.caltania.hzj.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.caltania.hzj.R
import com.caltania.hzj.databinding.ActivityWelcomeBinding
import com.caltania.hzj.ui.activity.user.LoginActivity
import com.caltania.library.core.BaseActivity
import com.caltania.library.core.BaseViewModel
import com.caltania.library.utils.PreferencesUtils
import com.kwz.glideimageview.progress.GlideApp

class WelcomeActivity : BaseActivity<BaseViewModel, ActivityWelcomeBinding>() {

    /**
     * Null until the countdown starts; kept so startNext and destroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initView() {
        // An instance that is not the root of its task is closed.
        if (!isTaskRoot) {
            finish()
        }

        GlideApp.with(this)
            .asGif()
            .load(R.drawable.welcome)
            .into(findViewById<ImageView>(R.id.ivBg))
    }

    override fun onClick(v: View?) {

    }

    override fun initData() {
        requestPermission()
    }

    /**
     * One missing entry is enough to request this whole array again.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    companion object {
        // The two request codes tell the permission callback apart from the return from the
        // settings page.
        private const val PERMISSION_CODE = 1000
        private const val ACTIVITY_CODE = 1001
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CODE) {
            // Any single denial turns this false. An empty grantResults array leaves it true and
            // starts the countdown.
            var hasPermission = true
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false
                }
            }
            if (hasPermission) {
                startCountTime()
            } else {
                // The dialog is not cancelable, so the user must choose: cancel closes the screen,
                // and settings opens this app's details page.
                AlertDialog.Builder(this).setTitle(getString(R.string.hint))
                    .setMessage(Html.fromHtml(getString(R.string.permission_setting)))
                    .setCancelable(false)
                    .setNegativeButton(Html.fromHtml(getString(R.string.cancel_blue))) { _, _ ->
                        finish()
                    }
                    .setPositiveButton(Html.fromHtml(getString(R.string.setting_blue))) { _, _ ->
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivityForResult(intent, ACTIVITY_CODE)
                    }
                    .show()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is ignored; coming back from settings simply re-checks every permission.
        if (requestCode == ACTIVITY_CODE) {
            requestPermission()
        }

    }


    private fun requestPermission() {
        // Below API 23 permissions are granted at install time, so the countdown starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var requestPermission = false
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermission = true
                    break
                }
            }
            if (requestPermission) {
                ActivityCompat.requestPermissions(
                    this,
                    permissions,
                    PERMISSION_CODE
                )
            } else {
                startCountTime()
            }
        } else {
            startCountTime()
        }
    }

    private fun startCountTime() {
        val btnNext = findViewById<TextView>(R.id.btnNext)
        btnNext.visibility = View.GONE
        // The timer runs 2000 ms with 1000 ms ticks. Integer division makes the label show 2 on
        // the first tick (about 2000 ms left) and 1 on the next (about 1000 ms).
        countDownTimer = object : CountDownTimer(2000, 1000) {
            override fun onFinish() {
                startNext()
            }

            override fun onTick(millisUntilFinished: Long) {
                val next = findViewById<TextView>(R.id.btnNext)
                next.text = "${millisUntilFinished / 1000}s后跳转"
            }
        }
        countDownTimer?.start()
    }

    override fun getLayoutId() = R.layout.activity_welcome

    private fun startNext() {
        countDownTimer?.cancel()
        // A null or empty "token" preference both count as logged out.
        val isLogin = !TextUtils.isEmpty(PreferencesUtils.getStringValues(this, "token"))
        if (isLogin) {
            startActivity(this, MainActivity::class.java, null)
        } else {
            startActivity(this, LoginActivity::class.java, null)
        }
        // Finishing keeps the back key on the next screen from returning here.
        finish()
    }

    override fun destroy() {
        super.destroy()
        // Cancelling stops onFinish from firing after teardown and launching another screen.
        countDownTimer?.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Returning true consumes the back key, so the splash screen cannot be left with it.
            KeyEvent.KEYCODE_BACK -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
