/*
 * Exposes the views of the activity_modify_password layout as final typed fields: the confirm text
 * view and the old, new and repeated new password fields. Its static factories inflate that layout
 * or wrap a view tree already inflated from it. Every factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_modify_password
 * and casts the result to this type. Overloads without a component argument use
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

public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.EditText etAgainNewPassword;
    @NonNull
    public final android.widget.EditText etNewPassword;
    @NonNull
    public final android.widget.EditText etOldPassword;

    /**
     * Parameters follow the field order, from btnConfirm first to etOldPassword last. Callers must
     * keep this order, because three EditText arguments swapped among themselves would still
     * compile and would wire the wrong fields.
     */
    protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
        , android.widget.EditText etAgainNewPassword
        , android.widget.EditText etNewPassword
        , android.widget.EditText etOldPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etAgainNewPassword = etAgainNewPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
    }

    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated tree is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent yields a detached root with no container layout parameters.
        return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
    }
    @NonNull
    public static ActivityModifyPasswordBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from activity_modify_password, because the
        // binding lookup uses that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityModifyPasswordBinding)bind(component, view, R.layout.activity_modify_password);
    }
}
