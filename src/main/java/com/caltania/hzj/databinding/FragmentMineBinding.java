/*
 * Declares the view handles and the view model slot for the fragment_mine layout. The handles
 * include the header and icon images, the name, number, start and end time and total-money texts,
 * and the query and year-bill buttons. They also include a refresh layout wrapping a RecyclerView,
 * plus an empty-state view. All are final fields set once from the constructor arguments a
 * subclass supplies. A MineFragment is held as the bindable view model through the abstract
 * setViewModel and getViewModel. The static inflate and bind overloads resolve to inflateInternal
 * or bind with the fragment_mine id, using DataBindingUtil.getDefaultComponent() when no component
 * is passed.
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
import com.caltania.hzj.ui.fragment.MineFragment;
import com.caltania.library.widget.EmptyLayoutView;
import com.kwz.glideimageview.GlideImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final TextView btnYearBill;

  @NonNull
  public final EmptyLayoutView emptyLayoutView;

  @NonNull
  public final GlideImageView ivHeader;

  @NonNull
  public final GlideImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Only the subclass setViewModel writes this field, and it is null until then.
   */
  @Bindable
  protected MineFragment mViewModel;

  /**
   * The twelve view arguments must arrive in this parameter order. The subclass takes each one
   * from a fixed slot of its bindings array.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnQuery, TextView btnYearBill, EmptyLayoutView emptyLayoutView,
      GlideImageView ivHeader, GlideImageView ivIcon, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvEndTime, TextView tvName, TextView tvNum,
      TextView tvStartTime, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.btnYearBill = btnYearBill;
    this.emptyLayoutView = emptyLayoutView;
    this.ivHeader = ivHeader;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvStartTime = tvStartTime;
    this.tvTotalMoney = tvTotalMoney;
  }

  public abstract void setViewModel(@Nullable MineFragment viewModel);

  @Nullable
  public MineFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the root layout attributes are not
    // resolved against a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_mine layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
