/*
 * Gives typed access to the activity_main layout, which has four repeating groups and one extra
 * ImageView, btnLastEdit. Each group is a RelativeLayout button, an ImageView and a number
 * TextView, named One to Four. No bindable variable is declared. The static inflate and bind
 * overloads all resolve to ViewDataBinding's inflateInternal or bind with R.layout.activity_main,
 * using DataBindingUtil's default component when none is given.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout btnFour;
    @NonNull
    public final android.widget.ImageView btnLastEdit;
    @NonNull
    public final android.widget.RelativeLayout btnOne;
    @NonNull
    public final android.widget.RelativeLayout btnThree;
    @NonNull
    public final android.widget.RelativeLayout btnTwo;
    @NonNull
    public final android.widget.ImageView ivFour;
    @NonNull
    public final android.widget.ImageView ivOne;
    @NonNull
    public final android.widget.ImageView ivThree;
    @NonNull
    public final android.widget.ImageView ivTwo;
    @NonNull
    public final android.widget.TextView tvFourNum;
    @NonNull
    public final android.widget.TextView tvOneNum;
    @NonNull
    public final android.widget.TextView tvThreeNum;
    @NonNull
    public final android.widget.TextView tvTwoNum;

    /**
     * The parameters come in alphabetical order by name, not in group order, so btnFour comes
     * before btnOne. Callers must pass them in exactly this order.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout btnFour
        , android.widget.ImageView btnLastEdit
        , android.widget.RelativeLayout btnOne
        , android.widget.RelativeLayout btnThree
        , android.widget.RelativeLayout btnTwo
        , android.widget.ImageView ivFour
        , android.widget.ImageView ivOne
        , android.widget.ImageView ivThree
        , android.widget.ImageView ivTwo
        , android.widget.TextView tvFourNum
        , android.widget.TextView tvOneNum
        , android.widget.TextView tvThreeNum
        , android.widget.TextView tvTwoNum
    ) {
        // Each of the thirteen views is stored once; the fields are final and cannot be swapped
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFour = btnFour;
        this.btnLastEdit = btnLastEdit;
        this.btnOne = btnOne;
        this.btnThree = btnThree;
        this.btnTwo = btnTwo;
        this.ivFour = ivFour;
        this.ivOne = ivOne;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.tvFourNum = tvFourNum;
        this.tvOneNum = tvOneNum;
        this.tvThreeNum = tvThreeNum;
        this.tvTwoNum = tvTwoNum;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the layout is attached to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching the result anywhere.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_main; otherwise the result is not an
        // ActivityMainBinding.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
