/*
 * Holds the views of the common_show_share_pop layout, which are three LinearLayout buttons and
 * outView, as final public fields so callers can attach listeners to them. It binds no data and
 * declares no variable. Its static inflate and bind helpers only route to ViewDataBinding with
 * that layout id, and they supply DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

public abstract class CommonShowSharePopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout btnWb;
    @NonNull
    public final android.widget.LinearLayout btnWx;
    @NonNull
    public final android.widget.LinearLayout btnWxFriend;
    @NonNull
    public final android.view.View outView;

    protected CommonShowSharePopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnWb
        , android.widget.LinearLayout btnWx
        , android.widget.LinearLayout btnWxFriend
        , android.view.View outView
    ) {
        // The fields are assigned in the order received, and the subclass picks each one from its
        // own index in the bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWb = btnWb;
        this.btnWx = btnWx;
        this.btnWxFriend = btnWxFriend;
        this.outView = outView;
    }

    @NonNull
    public static CommonShowSharePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonShowSharePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only lends layout parameters and the popup view is not
        // added to it.
        return ViewDataBinding.<CommonShowSharePopBinding>inflateInternal(inflater, R.layout.common_show_share_pop, root, attachToRoot, component);
    }
    @NonNull
    public static CommonShowSharePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonShowSharePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the view anywhere.
        return ViewDataBinding.<CommonShowSharePopBinding>inflateInternal(inflater, R.layout.common_show_share_pop, null, false, component);
    }
    @NonNull
    public static CommonShowSharePopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonShowSharePopBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a common_show_share_pop layout for the cast to hold.
        return (CommonShowSharePopBinding)bind(component, view, R.layout.common_show_share_pop);
    }
}
