/*
 * Receives a loaded drawable and either adds it to rl_container as a new, selected SingleTouchView
 * of pic type 2 or, when a view was supplied, swaps that view's image in place. The insert path
 * follows the file-backed target: it may remove child 1, keeps a single selection on the fragment,
 * and places the view after the last SingleTouchView with a nonzero pic type. Its delete listener
 * removes the view, clears the selection and, outside the protagonist view, calls
 * deleteProtagonist.
 */
package com.caltania.hzj.ui.fragment

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.caltania.hzj.R
import com.caltania.hzj.ui.widget.SingleTouchView

class AddPicBookTarget(private val fragment: EditPicBookFragment, private val view: SingleTouchView?) :
    SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // A null view means a new view is inserted; otherwise the given view is reused.
        if (view == null) {
            if (!fragment.isProtagonistView()) {
                val picBookFileEntity = fragment.picBookFileEntity
                if (picBookFileEntity != null && !TextUtils.isEmpty(picBookFileEntity.htBookImagesByMatting)) {
                    fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container).removeViewAt(1)
                }
            }
            val singleTouchView = SingleTouchView(fragment.context)
            // This is pic type 2, versus 1 in the file-backed target. Both count as nonzero when
            // later inserts choose their position.
            singleTouchView.setPicType(2)
            singleTouchView.setImageDrawable(resource)
            fragment.selectSingleTouchView?.setSelect(false)
            singleTouchView.setSelect(true)
            fragment.selectSingleTouchView = singleTouchView
            singleTouchView.setOnDeleteClickListener(DeleteListener())
            val rl_container = fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container)
            // Example: with children [bg, type-1 view, text view that is not a SingleTouchView],
            // index stays 2 after i=1, so the new view is added just above the type-1 view.
            var index = 1
            for (i in 1 until rl_container.childCount) {
                val childView = fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container).getChildAt(i)
                if (childView is SingleTouchView && childView.getPicType() != 0) {
                    index = i + 1
                }
            }
            fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container).addView(singleTouchView, index)
        } else {
            // The reused view keeps its container position, selection state and listeners. Only
            // its pic type, file and image change, and the image goes through updateImageDrawable
            // rather than setImageDrawable.
            view.setPicType(2)
            view.setFile(null)
            view.updateImageDrawable(resource)
        }

    }

    private inner class DeleteListener : SingleTouchView.OnDeleteClickListener {
        override fun onDelete(view: View?) {
            if (view == null) return
            fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container).removeView(view)
            fragment.selectSingleTouchView = null
            if (!fragment.isProtagonistView()) {
                fragment.deleteProtagonist()
            }
        }

        override fun onSelect(view: View?) {
            if (view == null) return
            fragment.selectSingleTouchView?.setSelect(false)
            // Throws ClassCastException if the view is not a SingleTouchView.
            fragment.selectSingleTouchView = view as SingleTouchView
            fragment.selectSingleTouchView?.setSelect(true)
        }

    }
}
