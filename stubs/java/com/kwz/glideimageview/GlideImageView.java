// Stand-in for GlideImageView: an ImageView that loads its picture through Glide and remembers the url.
package com.kwz.glideimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class GlideImageView extends AppCompatImageView {
    private String imageUrl;

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads url (null shows the placeholder); placeholder 0 = none. */
    public void loadImage(String url, @DrawableRes int placeholderResId) {
        imageUrl = url;
        load(Glide.with(this).load(url), placeholderResId);
    }

    public void loadLocalImage(@DrawableRes int resId, @DrawableRes int placeholderResId) {
        load(Glide.with(this).load(resId), placeholderResId);
    }

    private <T> void load(RequestBuilder<T> request, int placeholderResId) {
        if (placeholderResId != 0) request = request.placeholder(placeholderResId).error(placeholderResId);
        request.into(this);
    }

    /** The url of the last loadImage. */
    public String getImageUrl() {
        return imageUrl;
    }
}
