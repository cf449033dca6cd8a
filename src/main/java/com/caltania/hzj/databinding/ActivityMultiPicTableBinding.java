/*
 * Exposes the views of the activity_multi_pic_table layout as final typed fields: a search
 * LinearLayout and a ViewPager. Its static factories either inflate that layout or wrap a view
 * tree already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_multi_pic_table and casts the result. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMultiPicTableBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout btnSearch;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Subclasses supply the located views in this order. The base constructor receives the
     * component, the root and the count of observed local fields first.
     */
    protected ActivityMultiPicTableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnSearch
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMultiPicTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. With false, a non-null root only
        // lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiPicTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMultiPicTableBinding>inflateInternal(inflater, R.layout.activity_multi_pic_table, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMultiPicTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiPicTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the returned root is detached and has no container layout
        // parameters.
        return ViewDataBinding.<ActivityMultiPicTableBinding>inflateInternal(inflater, R.layout.activity_multi_pic_table, null, false, component);
    }
    @NonNull
    public static ActivityMultiPicTableBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from activity_multi_pic_table, because lookup
        // is by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiPicTableBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMultiPicTableBinding)bind(component, view, R.layout.activity_multi_pic_table);
    }
}
