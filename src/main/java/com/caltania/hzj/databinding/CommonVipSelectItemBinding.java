/*
 * Gives typed access to the icon and container of the common_vip_select_item layout and holds the
 * VipEntity for that row. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). setEntity is left to the implementing subclass.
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
import com.caltania.hzj.entity.VipEntity;

public abstract class CommonVipSelectItemBinding extends ViewDataBinding {
    @NonNull
    public final com.kwz.glideimageview.GlideImageView ivIcon;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @Bindable
    protected VipEntity mEntity;

    protected CommonVipSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kwz.glideimageview.GlideImageView ivIcon
        , android.widget.LinearLayout llContainer
    ) {
        // ivIcon and llContainer come from the subclass's bindings array in the order given here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
    }

    public abstract void setEntity(@Nullable VipEntity Entity);

    @Nullable
    public VipEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static CommonVipSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonVipSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and does not receive
        // the view.
        return ViewDataBinding.<CommonVipSelectItemBinding>inflateInternal(inflater, R.layout.common_vip_select_item, root, attachToRoot, component);
    }
    @NonNull
    public static CommonVipSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonVipSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and returns the view unattached.
        return ViewDataBinding.<CommonVipSelectItemBinding>inflateInternal(inflater, R.layout.common_vip_select_item, null, false, component);
    }
    @NonNull
    public static CommonVipSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonVipSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a common_vip_select_item layout, or the cast of the
        // returned binding does not hold.
        return (CommonVipSelectItemBinding)bind(component, view, R.layout.common_vip_select_item);
    }
}
