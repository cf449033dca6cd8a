/*
 * Exposes four views of the fragment_share_preview layout as final fields: a RelativeLayout
 * container, a GlideImageView, a JzvdStd video player and an ImageView play button. Instances are
 * built either by inflating that layout or by binding a view already inflated from it. Each
 * inflate and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins end in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_share_preview.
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

public abstract class FragmentSharePreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnPlayer;
    @NonNull
    public final com.kwz.glideimageview.GlideImageView ivPic;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final cn.jzvd.JzvdStd videoPlayer;

    /**
     * Receives views already looked up from the inflated layout; each field is set once here and
     * never reassigned.
     */
    protected FragmentSharePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnPlayer
        , com.kwz.glideimageview.GlideImageView ivPic
        , android.widget.RelativeLayout rlContainer
        , cn.jzvd.JzvdStd videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlayer = btnPlayer;
        this.ivPic = ivPic;
        this.rlContainer = rlContainer;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static FragmentSharePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSharePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new layout is added to root; with false, root only supplies
        // layout parameters, as with LayoutInflater.
        return ViewDataBinding.<FragmentSharePreviewBinding>inflateInternal(inflater, R.layout.fragment_share_preview, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSharePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root is detached and gets no layout parameters from
        // a container.
        return ViewDataBinding.<FragmentSharePreviewBinding>inflateInternal(inflater, R.layout.fragment_share_preview, null, false, component);
    }
    @NonNull
    public static FragmentSharePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSharePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_share_preview; the layout id picks the binding that is
        // built for it, and the cast assumes that binding is this type.
        return (FragmentSharePreviewBinding)bind(component, view, R.layout.fragment_share_preview);
    }
}
