/*
 * Builds a full-screen share popup with three target buttons that report a numeric code to an
 * OnMultiShareListener. Layout inflation, click wiring and the wrapping PopupWindow with its
 * bottom-bar animation are all set up in init, so the popup is ready once constructed. Each share
 * tap notifies the listener first and then dismisses, and tapping outView only dismisses.
 */
package com.caltania.hzj.ui.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.caltania.hzj.R
import com.caltania.hzj.databinding.CommonShowSharePopBinding
import com.caltania.library.core.BasePop

class ShowSharePop(activity: Activity) : BasePop(activity), View.OnClickListener {
    private var binding: CommonShowSharePopBinding? = null
    var onMultiShareListener: OnMultiShareListener? = null
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.common_show_share_pop,
            null,
            false
        )

        binding?.apply {
            outView.setOnClickListener(this@ShowSharePop)
            btnWx.setOnClickListener(this@ShowSharePop)
            btnWxFriend.setOnClickListener(this@ShowSharePop)
            btnWb.setOnClickListener(this@ShowSharePop)
        }


        popupWindow =
            PopupWindow(binding?.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A BitmapDrawable built from a null bitmap gives the window an empty background drawable.
        popupWindow?.setBackgroundDrawable(BitmapDrawable(activity.resources, null as? Bitmap))
        popupWindow?.animationStyle = R.style.anim_menu_bottom_bar
    }

    override fun onClick(v: View?) {
        // Codes sent to onShare are btnWx 0, btnWxFriend 1 and btnWb 2, and the listener has to
        // map them the same way; with no listener set, a tap only closes the popup.
        when (v?.id) {
            R.id.outView -> {
                dismiss()//退出弹窗
            }
            R.id.btnWb -> {
                onMultiShareListener?.onShare(2)
                dismiss()//退出弹窗

            }
            R.id.btnWxFriend -> {
                onMultiShareListener?.onShare(1)
                dismiss()//退出弹窗
            }
            R.id.btnWx -> {
                onMultiShareListener?.onShare(0)
                dismiss()//退出弹窗
            }
        }
    }
}
