/*
 * Gives typed access to the fragment_recharge layout: a buy button, a RecyclerView, and a bindable
 * RechargeFragment exposed as its view model. The subclass resolves the views and passes them to
 * the protected constructor. It also implements setViewModel, which fills the protected field that
 * getViewModel reads. The static inflate and bind methods create the layout or wrap an existing
 * view, and overloads without a component pass the default one to the deprecated versions.
 */
package com.caltania.hzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltania.hzj.R;
import com.caltania.hzj.ui.fragment.RechargeFragment;

public abstract class FragmentRechargeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBuy;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the fragment last given to setViewModel. It is null until then, and getViewModel
     * returns it as is.
     */
    @Bindable
    protected RechargeFragment mViewModel;

    protected FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBuy
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass's setVariable sends BR.viewModel here, so both setters end in the same field.
     */
    public abstract void setViewModel(@Nullable RechargeFragment viewModel);

    @Nullable
    public RechargeFragment getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the view stays detached and root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, null, false, component);
    }
    @NonNull
    public static FragmentRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general binding for this layout id.
        return (FragmentRechargeBinding)bind(component, view, R.layout.fragment_recharge);
    }
}
