/*
 * Holds typed references to the suggestion form's confirm button and its three text fields. Static
 * factories create the binding either by inflating the suggestion layout or by binding a view that
 * already exists. Each convenience overload fills in DataBindingUtil's default component and
 * forwards to a deprecated overload that takes the component explicitly. That overload calls the
 * base class's inflateInternal or bind helper with this layout's resource id and casts the result.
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

public abstract class ActivitySuggestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.EditText etInfo;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etSuggest;

    /**
     * Subclasses pass views they have already found in the inflated hierarchy, and the local field
     * count goes on to the base class.
     */
    protected ActivitySuggestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
        , android.widget.EditText etInfo
        , android.widget.EditText etName
        , android.widget.EditText etSuggest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etInfo = etInfo;
        this.etName = etName;
        this.etSuggest = etSuggest;
    }

    @NonNull
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySuggestBinding>inflateInternal(inflater, R.layout.activity_suggest, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the layout is inflated detached, so attachToRoot is always false.
        return ViewDataBinding.<ActivitySuggestBinding>inflateInternal(inflater, R.layout.activity_suggest, null, false, component);
    }
    @NonNull
    public static ActivitySuggestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuggestBinding bind(@NonNull View view, @Nullable Object component) {
        // The suggestion layout id tells the helper which layout to bind against, and the result
        // is cast to this type.
        return (ActivitySuggestBinding)bind(component, view, R.layout.activity_suggest);
    }
}
