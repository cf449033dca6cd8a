/*
 * Gives typed access to the views of the activity_home layout (one FrameLayout container and five
 * tab TextViews) and holds a HomeActivity as the bindable viewModel. Every static inflate and bind
 * overload ends at ViewDataBinding's inflateInternal or bind with R.layout.activity_home. The
 * overloads without a component use DataBindingUtil's default one. The view fields are set once in
 * the constructor. The concrete subclass supplies setViewModel and all rebinding.
 */
package com.caltania.hzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.TextView tabHome;
    @NonNull
    public final android.widget.TextView tabMine;
    @NonNull
    public final android.widget.TextView tabPicBook;
    @NonNull
    public final android.widget.TextView tabPicWall;
    @NonNull
    public final android.widget.TextView tabRecharge;

    /**
     * Read by getViewModel and written only through the subclass's setViewModel. It may be null,
     * and the subclass then binds position as 0.
     */
    @Bindable
    protected com.caltania.hzj.ui.activity.home.HomeActivity mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The view arguments
     * arrive already cast from the subclass's mapped binding array.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , android.widget.TextView tabHome
        , android.widget.TextView tabMine
        , android.widget.TextView tabPicBook
        , android.widget.TextView tabPicWall
        , android.widget.TextView tabRecharge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tabHome = tabHome;
        this.tabMine = tabMine;
        this.tabPicBook = tabPicBook;
        this.tabPicWall = tabPicWall;
        this.tabRecharge = tabRecharge;
    }

    public abstract void setViewModel(@Nullable com.caltania.hzj.ui.activity.home.HomeActivity viewModel);

    @Nullable
    public com.caltania.hzj.ui.activity.home.HomeActivity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the new hierarchy is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated views are not added to any view group.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_home; the cast assumes the view came from
        // that layout.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
