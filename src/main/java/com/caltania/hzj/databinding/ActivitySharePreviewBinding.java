/*
 * Holds final references to four views of activity_share_preview: three TextViews and a
 * CustomViewPager. Static factories either inflate the layout or bind an existing view, each going
 * through ViewDataBinding with the fixed layout id.
 */
package com.caltania.hzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.R;

public abstract class ActivitySharePreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnShare;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvTotalNum;
    /**
     * Typed as the library's CustomViewPager, so its own API is reachable without a cast.
     */
    @NonNull
    public final com.caltania.library.widget.CustomViewPager viewPager;

    /**
     * Alphabetical parameter order is btnShare, tvNum, tvTotalNum, viewPager; the first three are
     * all TextViews, so a swap would compile and bind the wrong views.
     */
    protected ActivitySharePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnShare
        , android.widget.TextView tvNum
        , android.widget.TextView tvTotalNum
        , com.caltania.library.widget.CustomViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.tvNum = tvNum;
        this.tvTotalNum = tvTotalNum;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivitySharePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path; with attachToRoot false, a non-null root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySharePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySharePreviewBinding>inflateInternal(inflater, R.layout.activity_share_preview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySharePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySharePreviewBinding>inflateInternal(inflater, R.layout.activity_share_preview, null, false, component);
    }
    @NonNull
    public static ActivitySharePreviewBinding bind(@NonNull View view) {
        // Wraps a root view already inflated from activity_share_preview.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySharePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrowing cast of the library's general binding result.
        return (ActivitySharePreviewBinding)bind(component, view, R.layout.activity_share_preview);
    }
}
