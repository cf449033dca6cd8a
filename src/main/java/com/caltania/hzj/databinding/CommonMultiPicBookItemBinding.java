/*
 * Declares the binding for the common_multi_pic_book_item layout. It exposes no views, only the
 * MultiPicBookEntity held in mEntity, which getEntity returns and the subclass's setEntity fills.
 * The inflate overloads without a component forward DataBindingUtil's default component to the
 * deprecated overloads, and those call ViewDataBinding.inflateInternal with this layout. bind
 * wraps a view of that layout that is already inflated.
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

public abstract class CommonMultiPicBookItemBinding extends ViewDataBinding {

    @Bindable
    protected com.caltania.hzj.entity.MultiPicBookEntity mEntity;

    /**
     * Takes no view arguments, because the subclass keeps every bound view private.
     */
    protected CommonMultiPicBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEntity(@Nullable com.caltania.hzj.entity.MultiPicBookEntity entity);

    @Nullable
    public com.caltania.hzj.entity.MultiPicBookEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static CommonMultiPicBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonMultiPicBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonMultiPicBookItemBinding>inflateInternal(inflater, R.layout.common_multi_pic_book_item, root, attachToRoot, component);
    }
    @NonNull
    public static CommonMultiPicBookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonMultiPicBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonMultiPicBookItemBinding>inflateInternal(inflater, R.layout.common_multi_pic_book_item, null, false, component);
    }
    @NonNull
    public static CommonMultiPicBookItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonMultiPicBookItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonMultiPicBookItemBinding)bind(component, view, R.layout.common_multi_pic_book_item);
    }
}
