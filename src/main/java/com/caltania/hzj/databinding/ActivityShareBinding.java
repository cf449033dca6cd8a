/*
 * Exposes seven views of the activity_share layout as final fields: two TextViews, two EditTexts,
 * a GlideImageView, an ImageView and a RelativeLayout. Static factories either inflate the layout
 * or bind an existing view. Each factory ends in ViewDataBinding with the fixed layout id, which
 * creates the subclass that fills the fields.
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

public abstract class ActivityShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnShare;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.EditText etTitle;
    /**
     * A Glide-backed image view from the glideimageview library, unlike ivPlayer, which is a plain
     * ImageView.
     */
    @NonNull
    public final com.kwz.glideimageview.GlideImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivPlayer;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.TextView tvPicBookName;

    /**
     * Parameters follow alphabetical field order; etContent comes before etTitle and both are
     * EditTexts, so swapping them would compile silently.
     */
    protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnShare
        , android.widget.EditText etContent
        , android.widget.EditText etTitle
        , com.kwz.glideimageview.GlideImageView ivBg
        , android.widget.ImageView ivPlayer
        , android.widget.RelativeLayout rlContainer
        , android.widget.TextView tvPicBookName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivBg = ivBg;
        this.ivPlayer = ivPlayer;
        this.rlContainer = rlContainer;
        this.tvPicBookName = tvPicBookName;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; attachToRoot decides whether the tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned tree is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
    }
    @NonNull
    public static ActivityShareBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_share.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's general binding to this type.
        return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
    }
}
