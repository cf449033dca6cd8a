/*
 * Declares the view handles for the fragment_multi_pic_book_list layout: a SmartRefreshLayout, the
 * RecyclerView inside it and an EmptyLayoutView. The three are final fields set once from the
 * constructor arguments a subclass supplies. Unlike the other layouts in this package, it declares
 * no view model field and no setter. The static inflate overloads call inflateInternal with this
 * layout id, and bind casts the result of the base bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.caltania.hzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltania.hzj.R;
import com.caltania.library.widget.EmptyLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMultiPicBookListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayoutView emptyLayoutView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three view arguments come from the subclass's mapped array in this parameter order.
   * _localFieldCount is how many observables that subclass watches.
   */
  protected FragmentMultiPicBookListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayoutView emptyLayoutView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayoutView = emptyLayoutView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMultiPicBookListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated list layout is added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiPicBookListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiPicBookListBinding>inflateInternal(inflater, R.layout.fragment_multi_pic_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiPicBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiPicBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is returned detached, without resolved root layout
    // attributes.
    return ViewDataBinding.<FragmentMultiPicBookListBinding>inflateInternal(inflater, R.layout.fragment_multi_pic_book_list, null, false, component);
  }

  @NonNull
  public static FragmentMultiPicBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiPicBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_multi_pic_book_list layout.
    return (FragmentMultiPicBookListBinding)bind(component, view, R.layout.fragment_multi_pic_book_list);
  }
}
