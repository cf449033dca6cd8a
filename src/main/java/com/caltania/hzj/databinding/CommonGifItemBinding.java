/*
 * Declares the binding for the common_gif_item layout: it exposes ivGif, a GlideImageView, and
 * keeps the GifEntity set on it in mEntity. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout. bind wraps a view of the same layout that is
 * already inflated, and getEntity returns whatever the subclass's setEntity stored.
 */
package com.caltania.hzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.R;
import com.caltania.hzj.entity.GifEntity;

public abstract class CommonGifItemBinding extends ViewDataBinding {
    /**
     * Located by its view id and public, so callers load the image into it directly.
     */
    @NonNull
    public final com.kwz.glideimageview.GlideImageView ivGif;

    @Bindable
    protected GifEntity mEntity;

    protected CommonGifItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kwz.glideimageview.GlideImageView ivGif
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGif = ivGif;
    }

    public abstract void setEntity(@Nullable GifEntity entity);

    @Nullable
    public GifEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static CommonGifItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonGifItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonGifItemBinding>inflateInternal(inflater, R.layout.common_gif_item, root, attachToRoot, component);
    }
    @NonNull
    public static CommonGifItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonGifItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonGifItemBinding>inflateInternal(inflater, R.layout.common_gif_item, null, false, component);
    }
    @NonNull
    public static CommonGifItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonGifItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonGifItemBinding)bind(component, view, R.layout.common_gif_item);
    }
}
