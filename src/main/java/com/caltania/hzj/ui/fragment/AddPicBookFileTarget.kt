/*
 * Adds a loaded drawable to the fragment's rl_container as a new, selected SingleTouchView of pic
 * type 1 that keeps the picture's source file. Outside the protagonist view, when the entity has a
 * matted image, the child at position 1 is removed first. The new view is inserted after the last
 * SingleTouchView with a nonzero pic type, or at position 1 if there is none. Its listener removes
 * it on delete and moves the fragment's single selection on select.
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
import java.io.File

class AddPicBookFileTarget(private val fragment: EditPicBookFragment, private val filePic: File?) :
    SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        if (!fragment.isProtagonistView()) {
            val picBookFileEntity = fragment.picBookFileEntity
            if (picBookFileEntity != null && !TextUtils.isEmpty(picBookFileEntity.htBookImagesByMatting)) {
                fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container).removeViewAt(1)
            }
        }
        val singleTouchView = SingleTouchView(fragment.context)
        singleTouchView.setPicType(1)
        singleTouchView.setFile(filePic)
        singleTouchView.setImageDrawable(resource)
        // Only one view stays selected. The previous selection is cleared before the fragment's
        // field points at the new view.
        fragment.selectSingleTouchView?.setSelect(false)
        singleTouchView.setSelect(true)
        fragment.selectSingleTouchView = singleTouchView
        singleTouchView.setOnDeleteClickListener(DeleteListener())
        val rl_container = fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container)
        // The scan starts at 1, so child 0 is never a candidate. With children [bg, type-2 view,
        // type-0 view], index becomes 2, and the new view sits above the type-2 view but below the
        // type-0 one.
        var index = 1
        for (i in 1 until rl_container.childCount) {
            val childView = fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container).getChildAt(i)
            if (childView is SingleTouchView && childView.getPicType() != 0) {
                index = i + 1
            }
        }
        fragment.requireView().findViewById<RelativeLayout>(R.id.rl_container).addView(singleTouchView, index)
    }

    private inner class DeleteListener : SingleTouchView.OnDeleteClickListener {
        override fun onDelete(view: View?) {
            // Deleting also clears the fragment's selection. Outside the protagonist view,
            // deleteProtagonist is called as well.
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
            // The unchecked cast throws ClassCastException if anything other than a
            // SingleTouchView is passed.
            fragment.selectSingleTouchView = view as SingleTouchView
            fragment.selectSingleTouchView?.setSelect(true)
        }

    }
}
