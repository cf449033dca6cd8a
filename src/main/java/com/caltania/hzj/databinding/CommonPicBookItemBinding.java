/*
 * Declares the binding for the common_pic_book_item layout: it exposes ivSelect and keeps a
 * PicBookEntity in mEntity for getEntity and the subclass's expressions. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal with this layout. bind wraps a view of that layout that is
 * already inflated. The constructor only stores the ivSelect view it is given.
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

public abstract class CommonPicBookItemBinding extends ViewDataBinding {
    /**
     * Public even though the subclass also sets its image on each pass. A value written here from
     * outside is replaced at the next rebind.
     */
    @NonNull
    public final android.widget.ImageView ivSelect;

    /**
     * The last entity passed to setEntity, possibly null.
     */
    @Bindable
    protected com.caltania.hzj.entity.PicBookEntity mEntity;

    protected CommonPicBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
    }

    public abstract void setEntity(@Nullable com.caltania.hzj.entity.PicBookEntity entity);

    @Nullable
    public com.caltania.hzj.entity.PicBookEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static CommonPicBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonPicBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonPicBookItemBinding>inflateInternal(inflater, R.layout.common_pic_book_item, root, attachToRoot, component);
    }
    @NonNull
    public static CommonPicBookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonPicBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonPicBookItemBinding>inflateInternal(inflater, R.layout.common_pic_book_item, null, false, component);
    }
    @NonNull
    public static CommonPicBookItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonPicBookItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonPicBookItemBinding)bind(component, view, R.layout.common_pic_book_item);
    }
}
