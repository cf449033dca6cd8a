/*
 * Exposes the views of the activity_modify_phone layout as final typed fields: the confirm and
 * send-code text views and the code, new phone, old phone and password edit fields. Its static
 * factories either inflate that layout or wrap a view tree already inflated from it. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_modify_phone and casts the result. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.TextView btnSendCode;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etNewPhone;
    @NonNull
    public final android.widget.EditText etOldPhone;
    @NonNull
    public final android.widget.EditText etPassword;

    /**
     * Arguments arrive in field order: two TextViews, then four EditTexts from etCode to
     * etPassword. Swapping two EditText arguments still compiles but assigns the wrong view to a
     * field, so callers must keep this order.
     */
    protected ActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
        , android.widget.TextView btnSendCode
        , android.widget.EditText etCode
        , android.widget.EditText etNewPhone
        , android.widget.EditText etOldPhone
        , android.widget.EditText etPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnSendCode = btnSendCode;
        this.etCode = etCode;
        this.etNewPhone = etNewPhone;
        this.etOldPhone = etOldPhone;
        this.etPassword = etPassword;
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. With false, a non-null root only
        // lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityModifyPhoneBinding>inflateInternal(inflater, R.layout.activity_modify_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and has no container
        // layout parameters.
        return ViewDataBinding.<ActivityModifyPhoneBinding>inflateInternal(inflater, R.layout.activity_modify_phone, null, false, component);
    }
    @NonNull
    public static ActivityModifyPhoneBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from activity_modify_phone, because lookup is
        // by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup for this layout id yields a binding of this type.
        return (ActivityModifyPhoneBinding)bind(component, view, R.layout.activity_modify_phone);
    }
}
