// Stand-in for Matisse's image engine: how the picker loads thumbnails and previews.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    /** Load a square thumbnail of `uri`, `resize` px wide, into imageView (placeholder meanwhile). */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** Load the full image of `uri`, at most resizeX x resizeY px, into imageView. */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** Whether this engine can play animated GIFs. */
    boolean supportAnimatedGif();
}
