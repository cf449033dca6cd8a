/*
 * Gives typed access to the fragment_preview_pic_book layout: a background GlideImageView and its
 * RelativeLayout container. The protected constructor keeps both views the subclass resolves. The
 * static methods either inflate the layout or bind an existing view of it, and the overloads
 * lacking a component argument supply the default one to their deprecated counterparts. No
 * bindable variable is declared, so the views are only exposed and never filled with data.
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

public abstract class FragmentPreviewPicBookBinding extends ViewDataBinding {
    @NonNull
    public final com.kwz.glideimageview.GlideImageView ivBg;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;

    /**
     * The order is ivBg then rlContainer. The subclass passes slot 2 and then slot 1 in that
     * order.
     */
    protected FragmentPreviewPicBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kwz.glideimageview.GlideImageView ivBg
        , android.widget.RelativeLayout rlContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.rlContainer = rlContainer;
    }

    @NonNull
    public static FragmentPreviewPicBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPreviewPicBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated view is added to root as well as taking its layout
        // parameters.
        return ViewDataBinding.<FragmentPreviewPicBookBinding>inflateInternal(inflater, R.layout.fragment_preview_pic_book, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPreviewPicBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPreviewPicBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPreviewPicBookBinding>inflateInternal(inflater, R.layout.fragment_preview_pic_book, null, false, component);
    }
    @NonNull
    public static FragmentPreviewPicBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPreviewPicBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general binding for this layout id.
        return (FragmentPreviewPicBookBinding)bind(component, view, R.layout.fragment_preview_pic_book);
    }
}
