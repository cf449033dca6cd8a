/*
 * Gives typed access to the icon and selection-mark views of the common_pic_wall_item layout and
 * holds the PicEntity they show. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * parameter pass DataBindingUtil.getDefaultComponent(). The implementing subclass supplies
 * setEntity, which stores the entity and schedules the views' update.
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
import com.caltania.hzj.entity.PicEntity;

public abstract class CommonPicWallItemBinding extends ViewDataBinding {
    @NonNull
    public final com.kwz.glideimageview.GlideImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivSelect;
    @Bindable
    protected PicEntity mEntity;

    protected CommonPicWallItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kwz.glideimageview.GlideImageView ivIcon
        , android.widget.ImageView ivSelect
    ) {
        // The view arguments come from the array that mapBindings built, so their order must match
        // what the subclass passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
    }

    public abstract void setEntity(@Nullable PicEntity Entity);

    @Nullable
    public PicEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static CommonPicWallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonPicWallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root is used only for layout parameters and the new view is
        // not added to it.
        return ViewDataBinding.<CommonPicWallItemBinding>inflateInternal(inflater, R.layout.common_pic_wall_item, root, attachToRoot, component);
    }
    @NonNull
    public static CommonPicWallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonPicWallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated view gets no parent layout parameters and stays
        // unattached.
        return ViewDataBinding.<CommonPicWallItemBinding>inflateInternal(inflater, R.layout.common_pic_wall_item, null, false, component);
    }
    @NonNull
    public static CommonPicWallItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonPicWallItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a common_pic_wall_item layout, because the cast expects
        // this binding type back for that layout id.
        return (CommonPicWallItemBinding)bind(component, view, R.layout.common_pic_wall_item);
    }
}
