/*
 * Gives typed access to the confirm button and name field of the dialog_modify_name layout, so a
 * dialog can read the entered text and handle the click. It declares no data variable. The static
 * inflate and bind helpers route to ViewDataBinding with that layout id and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class DialogModifyNameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.EditText etName;

    protected DialogModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
        , android.widget.EditText etName
    ) {
        // btnConfirm and etName are taken from the subclass's bindings array in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etName = etName;
    }

    @NonNull
    public static DialogModifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogModifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters to the inflated view.
        return ViewDataBinding.<DialogModifyNameBinding>inflateInternal(inflater, R.layout.dialog_modify_name, root, attachToRoot, component);
    }
    @NonNull
    public static DialogModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogModifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, as is usual for a dialog's content view.
        return ViewDataBinding.<DialogModifyNameBinding>inflateInternal(inflater, R.layout.dialog_modify_name, null, false, component);
    }
    @NonNull
    public static DialogModifyNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogModifyNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_modify_name layout for the cast to hold.
        return (DialogModifyNameBinding)bind(component, view, R.layout.dialog_modify_name);
    }
}
