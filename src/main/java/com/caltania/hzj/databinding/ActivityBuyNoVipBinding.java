/*
 * Exposes typed references to the views of the activity_buy_no_vip layout, plus a bindable
 * BuyNoVipActivity variable. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind, with R.layout.activity_buy_no_vip and a binding component, and that
 * call returns the concrete subclass. Callers then pass the variable to setViewModel, which the
 * subclass implements so that it schedules a rebind.
 */
package com.caltania.hzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.R;
import com.caltania.hzj.ui.activity.home.BuyNoVipActivity;
import com.kwz.glideimageview.GlideImageView;

public abstract class ActivityBuyNoVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMinus;

  @NonNull
  public final TextView btnPlus;

  @NonNull
  public final LinearLayout btnWxBuy;

  @NonNull
  public final LinearLayout btnZfbBuy;

  @NonNull
  public final GlideImageView ivIcon;

  @NonNull
  public final TextView tvMoney;

  /**
   * Holds whatever setViewModel last stored, and getViewModel returns it unchanged; it is null
   * until a value is set.
   */
  @Bindable
  protected BuyNoVipActivity mViewModel;

  /**
   * Receives views the subclass has already looked up; _localFieldCount tells the base class how
   * many observable fields it may watch.
   */
  protected ActivityBuyNoVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMinus, TextView btnPlus, LinearLayout btnWxBuy, LinearLayout btnZfbBuy,
      GlideImageView ivIcon, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.btnWxBuy = btnWxBuy;
    this.btnZfbBuy = btnZfbBuy;
    this.ivIcon = ivIcon;
    this.tvMoney = tvMoney;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable BuyNoVipActivity viewModel);

  @Nullable
  public BuyNoVipActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBuyNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, so this is the form to use unless another component
    // is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyNoVipBinding>inflateInternal(inflater, R.layout.activity_buy_no_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityBuyNoVipBinding>inflateInternal(inflater, R.layout.activity_buy_no_vip, null, false, component);
  }

  public static ActivityBuyNoVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyNoVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from activity_buy_no_vip.
    return (ActivityBuyNoVipBinding)bind(component, view, R.layout.activity_buy_no_vip);
  }
}
