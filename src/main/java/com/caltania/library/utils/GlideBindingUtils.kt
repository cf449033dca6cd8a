package com.caltania.library.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object GlideBindingUtils {

    /**
     * Loads the url into the view, showing the placeholder meanwhile and when the url is null.
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "placeholder"], requireAll = false)
    fun loadGlideImageView(imageView: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
