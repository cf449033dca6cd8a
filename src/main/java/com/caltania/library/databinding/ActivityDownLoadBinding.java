/*
 * Abstract binding for activity_down_load that exposes the layout's views as final fields. Each
 * static inflate and bind overload passes this layout's resource id to ViewDataBinding. The object
 * it returns is chosen by the app's DataBinderMapper, which builds ActivityDownLoadBindingImpl
 * from the root tag. The overloads without a component delegate to the deprecated ones, using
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

import com.caltania.library.R;

/**
 * Holds progressBar, tvProgress and tvTitle from activity_down_load. There are no variables.
 */
public abstract class ActivityDownLoadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0
     * because the layout has no expressions.
     */
    protected ActivityDownLoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvProgress
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    /**
     * Passing a parent with attachToRoot false still applies the root's layout_ attributes from
     * the XML, which the overloads without a parent cannot do.
     */
    @NonNull
    public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityDownLoadBinding>inflateInternal(inflater, R.layout.activity_down_load, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater ignores the root element's layout_ attributes, so the
        // caller must supply layout params when adding the view.
        return ViewDataBinding.<ActivityDownLoadBinding>inflateInternal(inflater, R.layout.activity_down_load, null, false, component);
    }
    @NonNull
    public static ActivityDownLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDownLoadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_down_load that still carries its
        // layout tag; the mapper throws on a missing or wrong tag.
        return (ActivityDownLoadBinding)bind(component, view, R.layout.activity_down_load);
    }
}
