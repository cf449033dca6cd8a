/*
 * Holds typed references to the third-party login binding screen: register and send-code buttons
 * plus code, phone and password fields. Static factories create the binding by inflating that
 * layout or by binding an existing view. The short overloads supply DataBindingUtil's default
 * component and forward to deprecated overloads that take the component explicitly. Those
 * overloads call the base class's inflateInternal or bind helper with this layout's resource id
 * and cast the result to this type.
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

public abstract class ActivityThirdLoginBindingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnRegister;
    @NonNull
    public final android.widget.TextView btnSendCode;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPwd;

    /**
     * Stores the five views supplied by a subclass, and the local field count goes on to the base
     * class.
     */
    protected ActivityThirdLoginBindingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnRegister
        , android.widget.TextView btnSendCode
        , android.widget.EditText etCode
        , android.widget.EditText etPhone
        , android.widget.EditText etPwd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.btnSendCode = btnSendCode;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
    }

    @NonNull
    public static ActivityThirdLoginBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThirdLoginBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityThirdLoginBindingBinding>inflateInternal(inflater, R.layout.activity_third_login_binding, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityThirdLoginBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThirdLoginBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, and attachToRoot is fixed at false.
        return ViewDataBinding.<ActivityThirdLoginBindingBinding>inflateInternal(inflater, R.layout.activity_third_login_binding, null, false, component);
    }
    @NonNull
    public static ActivityThirdLoginBindingBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThirdLoginBindingBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the helper binds against it, then casts the result.
        return (ActivityThirdLoginBindingBinding)bind(component, view, R.layout.activity_third_login_binding);
    }
}
