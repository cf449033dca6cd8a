/*
 * Connects Matisse's image-loading hooks to Glide. Grid thumbnails are decoded as square, cropped
 * bitmaps, and full previews are scaled to fit the requested size at high priority.
 */
package com.caltania.library.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.zhihu.matisse.engine.ImageEngine

/**
 * The picker's image loading through Glide.
 */
class MyGlideEngine : ImageEngine {

    override fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri) {
        // asBitmap keeps thumbnails still, so a GIF shows its first frame; override makes a
        // resize-by-resize square before centerCrop.
        Glide.with(context).asBitmap().load(uri)
            .override(resize, resize).placeholder(placeholder).centerCrop()
            .into(imageView)
    }

    override fun loadImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        Glide.with(context).load(uri)
            .override(resizeX, resizeY).priority(Priority.HIGH).fitCenter()
            .into(imageView)
    }

    // Glide decodes GIFs into animated drawables.
    override fun supportAnimatedGif() = true
}
