/*
 * Gives typed access to four views of the activity_login layout: two TextView buttons, btnLogin
 * and btnRegister, and two FrameLayouts, rlLogin and rlRegister. It declares no bindable variable.
 * The static inflate and bind overloads all resolve to ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_login. Those without a component use DataBindingUtil's default one.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnLogin;
    @NonNull
    public final android.widget.TextView btnRegister;
    @NonNull
    public final android.widget.FrameLayout rlLogin;
    @NonNull
    public final android.widget.FrameLayout rlRegister;

    /**
     * The subclass passes the views already cast from its mapped array; each one is stored once
     * and never reassigned.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnLogin
        , android.widget.TextView btnRegister
        , android.widget.FrameLayout rlLogin
        , android.widget.FrameLayout rlRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.rlLogin = rlLogin;
        this.rlRegister = rlRegister;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the inflated layout is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false, so the hierarchy is returned detached.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast assumes the view was inflated from activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
