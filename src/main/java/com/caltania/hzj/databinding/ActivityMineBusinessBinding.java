/*
 * Gives a typed handle for the activity_mine_business layout. It exposes no child views and no
 * bindable variable, so only the root, through ViewDataBinding, is reachable. The static inflate
 * and bind overloads all resolve to inflateInternal or bind with R.layout.activity_mine_business,
 * with DataBindingUtil's default component standing in when none is given.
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

public abstract class ActivityMineBusinessBinding extends ViewDataBinding {
    /**
     * Takes no view arguments, since no child of the layout is exposed as a field.
     */
    protected ActivityMineBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMineBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attaching happens only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineBusinessBinding>inflateInternal(inflater, R.layout.activity_mine_business, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMineBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the inflated layout is returned unattached.
        return ViewDataBinding.<ActivityMineBusinessBinding>inflateInternal(inflater, R.layout.activity_mine_business, null, false, component);
    }
    @NonNull
    public static ActivityMineBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineBusinessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_mine_business.
        return (ActivityMineBusinessBinding)bind(component, view, R.layout.activity_mine_business);
    }
}
