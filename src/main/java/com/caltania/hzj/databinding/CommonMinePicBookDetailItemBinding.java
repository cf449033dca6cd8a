/*
 * Declares the binding for the common_mine_pic_book_detail_item layout. Seven of its views are
 * public fields, and a PicBookFileEntity is kept in mEntity for the subclass's expressions. The
 * constructor only stores the views it is given, which the subclass has already resolved from the
 * mapped view array. The inflate overloads pass DataBindingUtil's default component on to
 * ViewDataBinding.inflateInternal with this layout, and bind wraps a view of that layout that is
 * already inflated.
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

public abstract class CommonMinePicBookDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final com.kwz.glideimageview.GlideImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivPlayer;
    /**
     * In the subclass, ivSelect is the only one of these views that a binding expression writes
     * to. The other six are written only through these fields.
     */
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The last entity passed to setEntity, possibly null. getEntity returns this same reference.
     */
    @Bindable
    protected com.caltania.hzj.entity.PicBookFileEntity mEntity;

    /**
     * The views arrive in field order, not in the order of their slots in the mapped array. The
     * subclass constructor does the reordering, so the two lists must be changed together.
     */
    protected CommonMinePicBookDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kwz.glideimageview.GlideImageView ivCover
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivPlayer
        , android.widget.ImageView ivSelect
        , android.widget.LinearLayout llContainer
        , android.widget.RelativeLayout rlContainer
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivIcon = ivIcon;
        this.ivPlayer = ivPlayer;
        this.ivSelect = ivSelect;
        this.llContainer = llContainer;
        this.rlContainer = rlContainer;
        this.tvName = tvName;
    }

    public abstract void setEntity(@Nullable com.caltania.hzj.entity.PicBookFileEntity entity);

    @Nullable
    public com.caltania.hzj.entity.PicBookFileEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static CommonMinePicBookDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonMinePicBookDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonMinePicBookDetailItemBinding>inflateInternal(inflater, R.layout.common_mine_pic_book_detail_item, root, attachToRoot, component);
    }
    @NonNull
    public static CommonMinePicBookDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonMinePicBookDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonMinePicBookDetailItemBinding>inflateInternal(inflater, R.layout.common_mine_pic_book_detail_item, null, false, component);
    }
    @NonNull
    public static CommonMinePicBookDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonMinePicBookDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonMinePicBookDetailItemBinding)bind(component, view, R.layout.common_mine_pic_book_detail_item);
    }
}
