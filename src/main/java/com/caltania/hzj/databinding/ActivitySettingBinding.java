/*
 * Gives typed, final references to eleven views of the activity_setting layout. Static factories
 * provide them either by inflating the layout or by binding a view already inflated from it. The
 * factories route through ViewDataBinding with the fixed layout id, and the subclass constructor
 * supplies every field. Callers reach the views only through this type, so the field list and
 * constructor must stay in step with the layout.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnBusiness;
    /**
     * Typed as RelativeLayout rather than TextView despite the btn prefix; the same holds for
     * btnHeader.
     */
    @NonNull
    public final android.widget.RelativeLayout btnClearMemory;
    @NonNull
    public final android.widget.RelativeLayout btnHeader;
    @NonNull
    public final android.widget.TextView btnLogout;
    @NonNull
    public final android.widget.TextView btnNickname;
    @NonNull
    public final android.widget.TextView btnPassword;
    @NonNull
    public final android.widget.TextView btnPhone;
    @NonNull
    public final android.widget.TextView btnServiceCenter;
    @NonNull
    public final android.widget.TextView btnSuggest;
    /**
     * An image view type from the glideimageview library rather than a platform ImageView.
     */
    @NonNull
    public final com.kwz.glideimageview.GlideImageView ivHeader;
    @NonNull
    public final android.widget.TextView tvMemory;

    /**
     * Takes eleven views in alphabetical field order; eight of the parameters are TextViews, so a
     * misordered call still compiles, and the order has to match the field list exactly.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnBusiness
        , android.widget.RelativeLayout btnClearMemory
        , android.widget.RelativeLayout btnHeader
        , android.widget.TextView btnLogout
        , android.widget.TextView btnNickname
        , android.widget.TextView btnPassword
        , android.widget.TextView btnPhone
        , android.widget.TextView btnServiceCenter
        , android.widget.TextView btnSuggest
        , com.kwz.glideimageview.GlideImageView ivHeader
        , android.widget.TextView tvMemory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBusiness = btnBusiness;
        this.btnClearMemory = btnClearMemory;
        this.btnHeader = btnHeader;
        this.btnLogout = btnLogout;
        this.btnNickname = btnNickname;
        this.btnPassword = btnPassword;
        this.btnPhone = btnPhone;
        this.btnServiceCenter = btnServiceCenter;
        this.btnSuggest = btnSuggest;
        this.ivHeader = ivHeader;
        this.tvMemory = tvMemory;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; attachToRoot decides whether the tree
        // joins root or root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the root comes back unattached, ready for the caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        // Binds an existing root view of activity_setting instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding that the library returns for this layout id.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
