/*
 * Abstract binding for fragment_base_list that exposes the refresh layout, list and empty-state
 * view as final fields. Each static inflate and bind overload passes this layout's resource id to
 * ViewDataBinding. The concrete object comes from the app's DataBinderMapper, which builds
 * FragmentBaseListBindingImpl once the root tag matches. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.caltania.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltania.library.R;
import com.caltania.library.widget.EmptyLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed references to the list, refresh and empty-state views of fragment_base_list. There is no
 * variable.
 */
public abstract class FragmentBaseListBinding extends ViewDataBinding {
    /**
     * BaseListFragment looks these same views up with findViewById, so its subclasses can use
     * other layouts that keep the ids.
     */
    @NonNull
    public final EmptyLayoutView emptyLayoutView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount is how many observable fields the binding watches;
     * FragmentBaseListBindingImpl passes 0.
     */
    protected FragmentBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayoutView emptyLayoutView
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayoutView = emptyLayoutView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Passing a parent with attachToRoot false still lets the root's layout_ attributes apply;
     * BaseFragment inflates this way through DataBindingUtil.
     */
    @NonNull
    public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates and binds in one step, with root and attachToRoot behaving as
        // in LayoutInflater.inflate.
        return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout_ attributes are ignored, so the caller must
        // supply layout params when adding the view.
        return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, null, false, component);
    }
    @NonNull
    public static FragmentBaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBaseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_base_list still carrying its layout
        // tag; otherwise the mapper throws.
        return (FragmentBaseListBinding)bind(component, view, R.layout.fragment_base_list);
    }
}
