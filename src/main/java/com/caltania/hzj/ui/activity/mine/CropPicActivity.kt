/*
 * Lets the user crop an image to an aspect ratio supplied by the launching activity, then returns
 * the saved file's path as the result. initView reads the width ratio, height ratio and title from
 * the BUNDLE extra, with defaults of 1, 1 and the "set avatar" title. It then sizes the
 * SeniorCropImageView to that ratio. initData reads the image path from the same bundle and posts
 * it to the view. The confirm icon crops on a worker thread and writes the bitmap through
 * FileManagerUtils. Back on the UI thread, it puts the path under BUNDLE in a RESULT_OK intent and
 * finishes.
 */
package com.caltania.hzj.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.ActivityCropPicBinding
import com.caltania.hzj.ui.widget.SeniorCropImageView
import com.caltania.library.core.BaseActivity
import com.caltania.library.core.BaseViewModel
import com.caltania.library.entity.HttpException
import com.caltania.library.file.FileManagerUtils
import com.caltania.library.utils.DensityUtil

class CropPicActivity : BaseActivity<BaseViewModel, ActivityCropPicBinding>() {

    /**
     * These keys are looked up inside the bundle stored under BUNDLE, not directly on the intent.
     */
    companion object {
        const val WIDTH_RATIO = "width_ratio"
        const val HEIGHT_RATIO = "height_ratio"
        const val TITLE = "title"
    }

    private var heightRatio = 1
    private var widthRatio = 1
    private var title = "设置头像"

    override fun initView() {
        intent.getBundleExtra(BUNDLE)?.also {
            heightRatio = it.getInt(HEIGHT_RATIO, 1)
            widthRatio = it.getInt(WIDTH_RATIO, 1)
            title = it.getString(TITLE,"设置头像")
        }

        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = title

        val ivRight = findViewById<ImageView>(R.id.ivRight)
        ivRight.setImageResource(R.mipmap.icon_edit_yes)
        ivRight.visibility = View.VISIBLE
        ivRight.setOnClickListener(this)

        // Example: with a 1080 px screen, 16 dp padding at 3x density is 48 px per side. A 4:3
        // width-to-height ratio then gives (1080 - 96) * 3 / 4 = 738 px. The integer arithmetic
        // multiplies before dividing.
        val screenWidth = resources.displayMetrics.widthPixels

        // Crop area height follows the requested aspect ratio over the padded screen width
        findViewById<SeniorCropImageView>(R.id.cropImage).layoutParams.height =
            (screenWidth - DensityUtil.dip2px(this, 16F) * 2) * heightRatio / widthRatio
        // The crop ratio is width over height as a float, so 4 and 3 give about 1.333. Converting
        // to float keeps this from truncating to 1.
        findViewById<SeniorCropImageView>(R.id.cropImage).setCropRatio(widthRatio.toFloat() / heightRatio)
        findViewById<SeniorCropImageView>(R.id.cropImage).setCropRectPadding(100F)
    }

    override fun initData() {
        intent.getBundleExtra(BUNDLE)?.also {
            // post queues the call behind pending layout work, so the path is set after the view
            // has its resized height. The path is read under the BUNDLE key inside the bundle
            // itself.
            findViewById<SeniorCropImageView>(R.id.cropImage).post {
                findViewById<SeniorCropImageView>(R.id.cropImage).setImagePath(it.getString(BUNDLE))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> finish()
            R.id.ivRight -> {
                showLoadingDialog()
                // Cropping and writing the file happen off the UI thread. The loading dialog shown
                // just before stays up until the UI-thread block hides it.
                val mCropThread = Thread {
                    val mClipCroppedBitmap = try {
                        findViewById<SeniorCropImageView>(R.id.cropImage).saveCrop()
                    } catch (ex: OutOfMemoryError) {
                        findViewById<SeniorCropImageView>(R.id.cropImage).originBitmap
                    }
                    val path = FileManagerUtils.getInstance().writeFileByBitmap(mClipCroppedBitmap)
                    // setResult, hiding the dialog and finish must run on the UI thread.
                    runOnUiThread {
                        val intent = Intent()
                        intent.putExtra(BUNDLE,path)
                        setResult(Activity.RESULT_OK,intent)
                        hideLoadingDialog()
                        finish()
                    }
                }
                mCropThread.start()
            }
        }
    }

    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(this, e)
    }

    override fun getLayoutId(): Int = R.layout.activity_crop_pic
}
