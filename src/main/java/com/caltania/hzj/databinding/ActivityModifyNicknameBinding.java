/*
 * Exposes the views of the activity_modify_nickname layout as final typed fields: the confirm text
 * view and the nickname edit field. Its static factories either inflate that layout or wrap a view
 * tree already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_modify_nickname and casts the result to this type.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityModifyNicknameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.EditText etNickname;

    /**
     * Subclasses call this once they have found the views in the inflated tree, and must pass them
     * in this parameter order. The base constructor receives the component, the root and the count
     * of observed local fields before the view fields are stored.
     */
    protected ActivityModifyNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
        , android.widget.EditText etNickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etNickname = etNickname;
    }

    @NonNull
    public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, a non-null root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityModifyNicknameBinding>inflateInternal(inflater, R.layout.activity_modify_nickname, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root view is not attached and gets no layout
        // parameters from a container.
        return ViewDataBinding.<ActivityModifyNicknameBinding>inflateInternal(inflater, R.layout.activity_modify_nickname, null, false, component);
    }
    @NonNull
    public static ActivityModifyNicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModifyNicknameBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from activity_modify_nickname, since the lookup
        // is keyed by that layout id.
        return (ActivityModifyNicknameBinding)bind(component, view, R.layout.activity_modify_nickname);
    }
}
