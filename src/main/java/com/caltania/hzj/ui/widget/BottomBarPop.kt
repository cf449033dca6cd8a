/*
 * Builds a full-screen bottom-bar popup whose share and delete buttons are shown according to the
 * type passed in, and passes their taps to an OnMultiItemClickListener. The layout is inflated and
 * wired once in init, then wrapped in the inherited popupWindow with the bottom-bar animation.
 * showAtLocation adds a dismiss hook that resets the background alpha to 1.0 and notifies the
 * listener. Tapping outView dismisses the popup, while share and delete only notify the listener
 * and leave closing to it.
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
import com.caltania.hzj.databinding.CommonBottomBarPopBinding
import com.caltania.library.core.BasePop

class BottomBarPop(
    activity: Activity,
    type: Int
) : BasePop(activity),
    View.OnClickListener {
    private var binding: CommonBottomBarPopBinding? = null
    /**
     * May stay null, in which case share and delete taps do nothing and dismissal only restores
     * the alpha.
     */
    var onMultiItemClickListener: OnMultiItemClickListener? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.common_bottom_bar_pop,
            null,
            false
        )
        binding?.apply {
            outView.setOnClickListener(this@BottomBarPop)
            btnShare.setOnClickListener(this@BottomBarPop)
            btnDelete.setOnClickListener(this@BottomBarPop)
            //根据不同的布局显示不同的按钮
            when (type) {
                // Type 0 shows both buttons, 1 only delete and 2 only share; any other value keeps
                // the visibility set in the layout.
                0 -> {
                    btnShare.visibility = View.VISIBLE
                    btnDelete.visibility = View.VISIBLE
                }
                1 -> {
                    btnShare.visibility = View.GONE
                    btnDelete.visibility = View.VISIBLE
                }
                2 -> {
                    btnShare.visibility = View.VISIBLE
                    btnDelete.visibility = View.GONE
                }
            }

        }
        popupWindow =
            PopupWindow(binding?.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A BitmapDrawable built from a null bitmap gives the window an empty background drawable.
        popupWindow?.setBackgroundDrawable(BitmapDrawable(activity.resources, null as? Bitmap))
        popupWindow?.animationStyle = R.style.anim_menu_bottom_bar
    }

    override fun showAtLocation() {
        super.showAtLocation()
        // The hook is set on every show and replaces the previous one, so it runs however the
        // window closes, including through outView.
        popupWindow?.setOnDismissListener {
            backgroundAlpha(1.0f)
            onMultiItemClickListener?.dismiss()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.outView -> {
                dismiss()
            }
            R.id.btnShare -> {
                onMultiItemClickListener?.clickShare()
            }
            R.id.btnDelete -> {
                onMultiItemClickListener?.clickDelete()
            }
        }
    }
}
