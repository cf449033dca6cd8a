/*
 * Declares the view handles and the view model slot for the fragment_edit_pic_book layout. The
 * background image, the player and save icons, the container and the person-name text are final
 * fields, filled once from the constructor arguments that a subclass supplies. An
 * EditPicBookFragment is held as the bindable view model. The inflate and bind overloads all end
 * in ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.caltania.hzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.R;
import com.caltania.hzj.ui.fragment.EditPicBookFragment;
import com.kwz.glideimageview.GlideImageView;

public abstract class FragmentEditPicBookBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView ivBg;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvPersonName;

  /**
   * The subclass setViewModel writes this field. getViewModel returns it, and it stays null until
   * a value is set.
   */
  @Bindable
  protected EditPicBookFragment mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers. The view arguments come
   * from the subclass's mapped bindings array, in the order of these parameters.
   */
  protected FragmentEditPicBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView ivBg, ImageView ivPlayer, ImageView ivSave, RelativeLayout rlContainer,
      TextView tvPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivPlayer = ivPlayer;
    this.ivSave = ivSave;
    this.rlContainer = rlContainer;
    this.tvPersonName = tvPersonName;
  }

  public abstract void setViewModel(@Nullable EditPicBookFragment viewModel);

  @Nullable
  public EditPicBookFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditPicBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPicBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPicBookBinding>inflateInternal(inflater, R.layout.fragment_edit_pic_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPicBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPicBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means nothing is attached, and the root element's layout attributes are not
    // resolved against a container.
    return ViewDataBinding.<FragmentEditPicBookBinding>inflateInternal(inflater, R.layout.fragment_edit_pic_book, null, false, component);
  }

  @NonNull
  public static FragmentEditPicBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPicBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_edit_pic_book layout.
    return (FragmentEditPicBookBinding)bind(component, view, R.layout.fragment_edit_pic_book);
  }
}
