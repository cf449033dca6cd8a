/*
 * Exposes typed references to the views of the activity_consume_detail_list layout. These are
 * previous and next TextViews, a year label, a total-money label, a SmartRefreshLayout, a
 * RecyclerView, an EmptyLayoutView and a plain View. No binding variables are declared, so callers
 * fill and wire these views themselves. Every static inflate and bind method passes
 * R.layout.activity_consume_detail_list to ViewDataBinding, which returns the concrete subclass.
 */
package com.caltania.hzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltania.hzj.R;
import com.caltania.library.widget.EmptyLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityConsumeDetailListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final EmptyLayoutView emptyLayoutView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View view;

  /**
   * Stores the views found by the subclass; the field named view is typed only as View, so it
   * offers no widget-specific methods.
   */
  protected ActivityConsumeDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, TextView btnPrevious, EmptyLayoutView emptyLayoutView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvTotalMoney,
      TextView tvYear, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.emptyLayoutView = emptyLayoutView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTotalMoney = tvTotalMoney;
    this.tvYear = tvYear;
    this.view = view;
  }

  @NonNull
  public static ActivityConsumeDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; use the four-argument form to supply another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumeDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, the tree gets no parent and attachToRoot has no effect.
    return ViewDataBinding.<ActivityConsumeDetailListBinding>inflateInternal(inflater, R.layout.activity_consume_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsumeDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumeDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the root in a container.
    return ViewDataBinding.<ActivityConsumeDetailListBinding>inflateInternal(inflater, R.layout.activity_consume_detail_list, null, false, component);
  }

  public static ActivityConsumeDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumeDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_consume_detail_list.
    return (ActivityConsumeDetailListBinding)bind(component, view, R.layout.activity_consume_detail_list);
  }
}
