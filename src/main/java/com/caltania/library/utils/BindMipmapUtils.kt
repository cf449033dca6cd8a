/*
 * A data-binding adapter that sets an ImageView's picture from a mipmap resource found by its name
 * at run time.
 */
package com.caltania.library.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter

object BindMipmapUtils {

    /**
     * Shows the mipmap of the given name; "" clears the image.
     */
    @JvmStatic
    @BindingAdapter("android:src")
    fun mipmapSrc(imageView: ImageView, name: String?) {
        if (name.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
            return
        }
        val context = imageView.context
        // The name is looked up among this package's mipmaps, and an unknown name gives id 0.
        imageView.setImageResource(context.resources.getIdentifier(name, "mipmap", context.packageName))
    }
}
