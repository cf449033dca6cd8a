/*
 * Gives typed access to the four views of the activity_preview_pic_book_table layout. Static
 * factories either inflate that layout or wrap a view already inflated from it. Each factory ends
 * in a ViewDataBinding helper that creates the concrete subclass, and that subclass's constructor
 * fills the final view fields once.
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

public abstract class ActivityPreviewPicBookTableBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnBuy;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvTotalNum;
    @NonNull
    public final com.caltania.library.widget.CustomViewPager viewPager;

    /**
     * Parameters follow the alphabetical field order btnBuy, tvNum, tvTotalNum, viewPager; three
     * of them are TextViews, so swapping two still compiles but points the fields at the wrong
     * views.
     */
    protected ActivityPreviewPicBookTableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnBuy
        , android.widget.TextView tvNum
        , android.widget.TextView tvTotalNum
        , com.caltania.library.widget.CustomViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.tvNum = tvNum;
        this.tvTotalNum = tvTotalNum;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, a non-null root only lends
     * layout parameters.
     */
    @NonNull
    public static ActivityPreviewPicBookTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviewPicBookTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreviewPicBookTableBinding>inflateInternal(inflater, R.layout.activity_preview_pic_book_table, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root is detached and the caller has to place it in
     * a window or container.
     */
    @NonNull
    public static ActivityPreviewPicBookTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviewPicBookTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreviewPicBookTableBinding>inflateInternal(inflater, R.layout.activity_preview_pic_book_table, null, false, component);
    }
    /**
     * For a view that is already the root of this layout; nothing is inflated.
     */
    @NonNull
    public static ActivityPreviewPicBookTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviewPicBookTableBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPreviewPicBookTableBinding)bind(component, view, R.layout.activity_preview_pic_book_table);
    }
}
