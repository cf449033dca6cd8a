/*
 * Holds typed references to the web detail screen's empty-state view, progress bar and web view.
 * Static factories create the binding either by inflating the web detail layout or by binding an
 * existing view. The short overloads supply DataBindingUtil's default component and forward to
 * deprecated overloads that take the component explicitly. Those overloads call the base class's
 * inflateInternal or bind helper with this layout's resource id and cast the result.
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

public abstract class ActivityWebDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.caltania.library.widget.EmptyLayoutView emptyLayoutView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Stores the three views found by a subclass, and the local field count goes on to the base
     * class.
     */
    protected ActivityWebDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caltania.library.widget.EmptyLayoutView emptyLayoutView
        , android.widget.ProgressBar progressBar
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayoutView = emptyLayoutView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebDetailBinding>inflateInternal(inflater, R.layout.activity_web_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, with attachToRoot fixed at false.
        return ViewDataBinding.<ActivityWebDetailBinding>inflateInternal(inflater, R.layout.activity_web_detail, null, false, component);
    }
    @NonNull
    public static ActivityWebDetailBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the web detail layout id so the helper binds against it, then casts the result.
        return (ActivityWebDetailBinding)bind(component, view, R.layout.activity_web_detail);
    }
}
