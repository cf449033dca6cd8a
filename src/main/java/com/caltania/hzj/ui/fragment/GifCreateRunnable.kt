/*
 * Flattens the fragment's rl_container into frames, writes them out through GifMakeUtil, stores
 * the resulting path on the entity and calls uploadImage. Child 0 must be an ImageView holding a
 * BitmapDrawable. It is copied, and the GlideImageView, SingleTouchView and EditTouchView layers
 * are painted onto that copy once. GifTouchViews are then decoded, and one output frame is built
 * per frame position up to the longest GIF. With no GifTouchView, the single flattened bitmap is
 * the only frame. Any exception shows a toast and hides the loading dialog on the UI thread.
 */
package com.caltania.hzj.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.RelativeLayout
import com.caltania.hzj.R
import com.caltania.hzj.ui.widget.EditTouchView
import com.caltania.hzj.ui.widget.GifTouchView
import com.caltania.hzj.ui.widget.SingleTouchView
import com.caltania.hzj.utils.GifDecoder
import com.caltania.hzj.utils.GifMakeUtil
import com.caltania.library.utils.ToastUtils
import com.kwz.glideimageview.GlideImageView
import com.orhanobut.logger.Logger
import java.util.ArrayList
import java.util.HashMap

class GifCreateRunnable(private val fragment: EditPicBookFragment) : Runnable {

    override fun run() {
        try {
            val list = ArrayList<Bitmap>()
            val container_view = fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container).getChildAt(0)
            val backgroundDrawable = (container_view as ImageView).drawable as BitmapDrawable
            val background = backgroundDrawable.bitmap
            //得到背景图片
            val bitmap_backgroud = Bitmap.createBitmap(background.width, background.height, Bitmap.Config.ARGB_8888)//背景
            val canvas_background = Canvas(bitmap_backgroud)
            canvas_background.drawBitmap(background, 0f, 0f, null)//先把原图画到bitmap里
            //开始画上上一层
            val rl_container = fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container)
            var index = -1
            // Static layers are painted in child order; GifTouchViews, from the first one (index)
            // on, are drawn over them frame by frame below.
            for (i in 1 until rl_container.childCount) {
                val childView = fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container).getChildAt(i)
                // GlideImageView layers are drawn unscaled at the origin.
                if (childView is GlideImageView) {
                    val bitmapDrawable = childView.drawable as BitmapDrawable
                    canvas_background.drawBitmap(bitmapDrawable.bitmap, 0f, 0f, null)
                } else if (childView is SingleTouchView) {
                    // getmBitmap() here and getBitmap() below are asserted non-null. A null throws
                    // and ends in the catch block.
                    canvas_background.drawBitmap(childView.getmBitmap()!!, childView.getIntentMatrix(), null)
                } else if (childView is EditTouchView) {
                    // EditTouchView output is positioned by its layout margins, without any
                    // scaling.
                    val rlp = childView.layoutParams as RelativeLayout.LayoutParams
                    val resultBitmap = childView.getStrokeEditView().getBitmap()
                    canvas_background.drawBitmap(resultBitmap!!, rlp.leftMargin.toFloat(), rlp.topMargin.toFloat(), null)
                } else if (childView is GifTouchView) {
                    if (index == -1) index = i
                }
            }
            if (index != -1) {
                val gifArrays = ArrayList<Map<String, Any?>>()
                var count = 0
                // Children after index that are not GifTouchViews are skipped. They were already
                // painted onto the background, so they end up beneath every GIF frame even when
                // they sat above a GIF.
                for (i in index until rl_container.childCount) {
                    val view = fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container).getChildAt(i)
                            as? GifTouchView ?: continue
                    val rlp = view.layoutParams as RelativeLayout.LayoutParams
                    val gifDecoder = GifDecoder()
                    val url = view.getUrl()
                    Logger.d(url)
                    val result = gifDecoder.read(fragment.getGifInputStream(url))
                    // Only reads returning STATUS_OK are used; count ends as the longest frame count.
                    if (result == GifDecoder.STATUS_OK) {
                        val frames = gifDecoder.frames
                        val gifMap = HashMap<String, Any>()
                        gifMap["left"] = rlp.leftMargin.toFloat()
                        gifMap["top"] = rlp.topMargin.toFloat()
                        gifMap["list"] = frames
                        gifArrays.add(gifMap)
                        if (count < frames.size) count = frames.size
                    }
                }
                // 按最长的GIF帧数逐帧合成：背景图叠加每个GIF的对应帧
                for (i in 0 until count) {
                    val bitmap = Bitmap.createBitmap(background.width, background.height, Bitmap.Config.ARGB_8888)
                    val cas = Canvas(bitmap)
                    cas.drawBitmap(bitmap_backgroud, 0f, 0f, null)
                    for (map in gifArrays) {
                        val left = map["left"] as Float
                        val top = map["top"] as Float
                        val frames = map["list"] as Array<GifDecoder.GifFrame>
                        // Shorter GIFs loop. With GIFs of 4 and 10 frames, output frame 6 uses
                        // frame 6 % 4 = 2 of the shorter one.
                        val frameIndex = i % frames.size
                        cas.drawBitmap(frames[frameIndex].image!!, left, top, null)
                    }
                    list.add(bitmap)
                }
                // The composed frames no longer need the background copy, so it is recycled. In
                // the else branch it is itself the only frame and is kept.
                bitmap_backgroud.recycle()
            } else {
                list.add(bitmap_backgroud)
            }

            // If GifTouchViews exist but none decoded with STATUS_OK, count stays 0 and the list
            // passed here is empty.
            val gifFilePath = GifMakeUtil.createGif(list, 150, fragment.defaultWidth, fragment.defaultHeight)

            val picBookFileEntity = fragment.picBookFileEntity
            picBookFileEntity?.imageFilePath = gifFilePath
            fragment.uploadImage()
        } catch (e: Exception) {
            val activity = fragment.activity
            activity?.runOnUiThread(FailureRunnable())
        }
    }

    private inner class FailureRunnable : Runnable {
        override fun run() {
            ToastUtils.getInstance().showCenter("图片生成失败，请重试")
            fragment.hideLoadingDialog()
        }
    }
}
