/*
 * Exposes typed references to the views of the activity_buy_vip layout: two LinearLayout buy
 * buttons and a GlideImageView. It declares no binding variables, so the object only holds views.
 * Every static inflate and bind method passes R.layout.activity_buy_vip to ViewDataBinding, which
 * returns the concrete subclass.
 */
package com.caltania.hzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.R;
import com.kwz.glideimageview.GlideImageView;

public abstract class ActivityBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnWxBuy;

  @NonNull
  public final LinearLayout btnZfbBuy;

  @NonNull
  public final GlideImageView ivIcon;

  /**
   * Receives the views the subclass has looked up; this type only stores them.
   */
  protected ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnWxBuy, LinearLayout btnZfbBuy, GlideImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWxBuy = btnWxBuy;
    this.btnZfbBuy = btnZfbBuy;
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the four-argument form lets the caller supply a
    // different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, R.layout.activity_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root to a container.
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, R.layout.activity_buy_vip, null, false, component);
  }

  public static ActivityBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_buy_vip.
    return (ActivityBuyVipBinding)bind(component, view, R.layout.activity_buy_vip);
  }
}
