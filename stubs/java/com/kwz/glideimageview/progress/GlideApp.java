// Stand-in for GlideImageView's GlideApp: each with(...) hands on to Glide.
package com.kwz.glideimageview.progress;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Returns Glide's plain RequestManager, not a generated GlideApp's GlideRequests.
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static RequestManager with(FragmentActivity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
