/*
 * Shows a non-cancelable progress dialog whose bar and percentage label are driven either by
 * setProgress or by showAutoProgress. showAutoProgress simulates progress toward 99 over 99
 * seconds. complete stops the simulation, shows 100 and dismisses half a second later. onDismiss
 * also cancels the timer, so it stops ticking once the dialog is gone.
 */
package com.caltania.hzj.ui.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.caltania.hzj.R
import com.caltania.hzj.databinding.DialogProgressBinding

class ProgressDialog(context: Context) : AppCompatDialog(context, R.style.custom_dialog),DialogInterface.OnDismissListener {
    private var binding: DialogProgressBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_progress,
            null,
            false
        )
        binding?.apply {
            setContentView(root)
        }
        setOnDismissListener(this)
        setCancelable(false)
    }

    private var countDownTimer: CountDownTimer? = null
    fun showAutoProgress() {
        show()
        // Ticks every second for 99 seconds: with 98,999 ms left, integer division gives 98, so
        // progress is 99 - 98 = 1. It stops at 99, so only complete reaches 100.
        countDownTimer = object : CountDownTimer((1000 * 99).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setProgress((99 - (millisUntilFinished / 1000)).toInt())
            }

            override fun onFinish() {
                setProgress(99)
            }
        }
        countDownTimer?.start()
    }

    fun setProgress(progress: Int) {
        binding?.apply {
            // The animated setProgress overload is only available from API 24 (N).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar.setProgress(progress, true)
            } else {
                progressBar.progress = progress
            }
            tvProgress.text = "$progress%"
        }
    }

    fun complete() {
        countDownTimer?.cancel()
        // Cancelling first stops a pending tick from overwriting the 100 shown here.
        setProgress(100)
        Handler().postDelayed({
            dismiss()
        }, 500)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        countDownTimer?.cancel()
    }

}
