/*
 * Exposes the single SeniorCropImageView of the activity_crop_pic layout as cropImage, with no
 * binding variables. Every static inflate and bind method passes R.layout.activity_crop_pic to
 * ViewDataBinding, which returns the concrete subclass, and callers drive the crop view directly.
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
import com.caltania.hzj.ui.widget.SeniorCropImageView;

public abstract class ActivityCropPicBinding extends ViewDataBinding {
  @NonNull
  public final SeniorCropImageView cropImage;

  /**
   * Receives the crop view the subclass looked up; this type only stores it.
   */
  protected ActivityCropPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeniorCropImageView cropImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImage = cropImage;
  }

  @NonNull
  public static ActivityCropPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument form takes a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropPicBinding>inflateInternal(inflater, R.layout.activity_crop_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root to a container.
    return ViewDataBinding.<ActivityCropPicBinding>inflateInternal(inflater, R.layout.activity_crop_pic, null, false, component);
  }

  public static ActivityCropPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_crop_pic.
    return (ActivityCropPicBinding)bind(component, view, R.layout.activity_crop_pic);
  }
}
