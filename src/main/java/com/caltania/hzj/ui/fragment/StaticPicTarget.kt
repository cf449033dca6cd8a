/*
 * Wraps a loaded drawable in a SingleTouchView and inserts it into rl_container beneath the first
 * EditTouchView or GifTouchView, or at the end when neither exists. Unlike the other add targets,
 * it sets no pic type, file or selection, and its listener only handles delete.
 */
package com.caltania.hzj.ui.fragment

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.caltania.hzj.R
import com.caltania.hzj.ui.widget.EditTouchView
import com.caltania.hzj.ui.widget.GifTouchView
import com.caltania.hzj.ui.widget.SingleTouchView

class StaticPicTarget(private val fragment: EditPicBookFragment) : SimpleTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val touchView = SingleTouchView(fragment.context)
        touchView.setOnDeleteClickListener(DeleteListener())
        touchView.setImageDrawable(resource)
        val rl_container = fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container)
        var flag = false
        // Placed below the first EditTouchView or GifTouchView so those stay on top.
        // With neither present, it is appended.
        var index = 0
        // The scan starts at child 0. Example: children [bg, sticker, EditTouchView, GifTouchView]
        // give index 2, so the new view lands between the sticker and the EditTouchView.
        for (i in 0 until rl_container.childCount) {
            if (fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container).getChildAt(i) is EditTouchView
                || fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container).getChildAt(i) is GifTouchView
            ) {
                flag = true
                index = i
                break
            }
        }
        if (flag) {
            fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container).addView(touchView, index)
        } else {
            fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container).addView(touchView)
        }
    }

    private inner class DeleteListener : SingleTouchView.OnDeleteClickListener {

        override fun onDelete(view: View?) {
            // Removal leaves the fragment's selection untouched. Because onSelect does nothing,
            // these views never become selectSingleTouchView through this listener.
            fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container).removeView(view)
        }

        override fun onSelect(view: View?) {}
    }
}
