/*
 * Gives typed access to the common_pic_select_item layout: the title TextView plus a bindable
 * GifListEntity, with static entry points that either inflate the layout or wrap an existing view.
 * The inflate and bind overloads without a component argument pass the default binding component
 * to their deprecated counterparts, which do the work through ViewDataBinding. The concrete
 * subclass that comes back decides how setEntity moves the entity into the views.
 */
package com.caltania.hzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.R;
import com.caltania.hzj.entity.GifListEntity;

public abstract class CommonPicSelectItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the entity last handed to setEntity. It is null until then, and getEntity returns it
     * unchanged.
     */
    @Bindable
    protected GifListEntity mEntity;

    protected CommonPicSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract here, so what an entity does to the views depends on the subclass.
     */
    public abstract void setEntity(@Nullable GifListEntity entity);

    @Nullable
    public GifListEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static CommonPicSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonPicSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the view itself.
        return ViewDataBinding.<CommonPicSelectItemBinding>inflateInternal(inflater, R.layout.common_pic_select_item, root, attachToRoot, component);
    }
    @NonNull
    public static CommonPicSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonPicSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the inflated view stays detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<CommonPicSelectItemBinding>inflateInternal(inflater, R.layout.common_pic_select_item, null, false, component);
    }
    @NonNull
    public static CommonPicSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonPicSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general binding for this layout id.
        return (CommonPicSelectItemBinding)bind(component, view, R.layout.common_pic_select_item);
    }
}
