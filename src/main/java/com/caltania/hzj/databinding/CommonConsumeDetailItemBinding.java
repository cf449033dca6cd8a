/*
 * Declares the binding for the common_consume_detail_item row: it exposes the row's ivType image
 * view, keeps the bound ConsumeDetailEntity in mEntity, and offers the static inflate and bind
 * entry points. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout,
 * and bind returns the binding for a view of the layout that is already inflated. A subclass
 * supplies setEntity, which must store the entity in mEntity so that getEntity can return it.
 */
package com.caltania.hzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.R;
import com.caltania.hzj.entity.ConsumeDetailEntity;

public abstract class CommonConsumeDetailItemBinding extends ViewDataBinding {
    /**
     * Found by its view id, not by a binding tag, and no binding expression writes to it, so any
     * image it shows is set by outside code.
     */
    @NonNull
    public final ImageView ivType;

    /**
     * Holds the last entity given to setEntity, which may be null; getEntity returns this field
     * without copying it.
     */
    @Bindable
    protected ConsumeDetailEntity mEntity;

    protected CommonConsumeDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivType = ivType;
    }

    public abstract void setEntity(@Nullable ConsumeDetailEntity entity);

    @Nullable
    public ConsumeDetailEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static CommonConsumeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonConsumeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonConsumeDetailItemBinding>inflateInternal(inflater, R.layout.common_consume_detail_item, root, attachToRoot, component);
    }
    @NonNull
    public static CommonConsumeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonConsumeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonConsumeDetailItemBinding>inflateInternal(inflater, R.layout.common_consume_detail_item, null, false, component);
    }
    @NonNull
    public static CommonConsumeDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonConsumeDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonConsumeDetailItemBinding)bind(component, view, R.layout.common_consume_detail_item);
    }
}
