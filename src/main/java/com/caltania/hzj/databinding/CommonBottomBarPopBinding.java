/*
 * Holds typed references to the bottom bar popup's delete and share buttons and its outer view.
 * Static factories create the binding either by inflating the popup layout or by binding an
 * existing view. The short overloads supply DataBindingUtil's default component and forward to
 * deprecated overloads that take the component explicitly. Those overloads call the base class's
 * inflateInternal or bind helper with the popup layout's resource id and cast the result to this
 * type.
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

public abstract class CommonBottomBarPopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnDelete;
    @NonNull
    public final android.widget.TextView btnShare;
    /**
     * Typed only as a plain View, so it exposes no widget-specific methods.
     */
    @NonNull
    public final android.view.View outView;

    /**
     * Stores the three views found by a subclass, and the local field count passes through to the
     * base class.
     */
    protected CommonBottomBarPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnDelete
        , android.widget.TextView btnShare
        , android.view.View outView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnShare = btnShare;
        this.outView = outView;
    }

    @NonNull
    public static CommonBottomBarPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonBottomBarPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonBottomBarPopBinding>inflateInternal(inflater, R.layout.common_bottom_bar_pop, root, attachToRoot, component);
    }
    @NonNull
    public static CommonBottomBarPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonBottomBarPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, with attachToRoot fixed at false.
        return ViewDataBinding.<CommonBottomBarPopBinding>inflateInternal(inflater, R.layout.common_bottom_bar_pop, null, false, component);
    }
    @NonNull
    public static CommonBottomBarPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonBottomBarPopBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the popup layout id so the helper binds against it, then casts the result.
        return (CommonBottomBarPopBinding)bind(component, view, R.layout.common_bottom_bar_pop);
    }
}
