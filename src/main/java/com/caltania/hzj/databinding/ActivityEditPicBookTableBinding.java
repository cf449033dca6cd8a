package com.caltania.hzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltania.hzj.R;
import com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity;
import com.caltania.library.widget.CustomViewPager;

/**
 * Holds the views of layout activity_edit_pic_book_table and the EditPicBookTableActivity used as
 * its viewModel variable. The Impl subclass fills the fields and supplies setViewModel.
 */
public abstract class ActivityEditPicBookTableBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddPic;

  @NonNull
  public final TextView btnAddText;

  @NonNull
  public final TextView btnAudio;

  @NonNull
  public final LinearLayout btnCreateVideo;

  @NonNull
  public final LinearLayout btnDeleteAudio;

  @NonNull
  public final LinearLayout btnDeletePicBg;

  @NonNull
  public final LinearLayout btnOnePreview;

  @NonNull
  public final LinearLayout btnOrientation;

  @NonNull
  public final TextView btnPerson;

  @NonNull
  public final LinearLayout btnPhotoAlbum;

  @NonNull
  public final LinearLayout btnPicWall;

  @NonNull
  public final LinearLayout btnPlayer;

  @NonNull
  public final LinearLayout btnRecordAudio;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnTwoPreview;

  @NonNull
  public final RecyclerView gifRecyclerView;

  @NonNull
  public final ImageView ivRecordAudio;

  @NonNull
  public final LinearLayout llContainerOne;

  @NonNull
  public final RecyclerView picSelectRecyclerView;

  @NonNull
  public final ProgressBar recordProgressBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The viewModel variable. It stays null until setViewModel is called, and getViewModel returns
   * it as is.
   */
  @Bindable
  protected EditPicBookTableActivity mViewModel;

  /**
   * The view arguments must come in the same order as the fields they fill. _localFieldCount is
   * how many observables the subclass watches; the Impl passes 3.
   */
  protected ActivityEditPicBookTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddPic, TextView btnAddText, TextView btnAudio, LinearLayout btnCreateVideo,
      LinearLayout btnDeleteAudio, LinearLayout btnDeletePicBg, LinearLayout btnOnePreview,
      LinearLayout btnOrientation, TextView btnPerson, LinearLayout btnPhotoAlbum,
      LinearLayout btnPicWall, LinearLayout btnPlayer, LinearLayout btnRecordAudio,
      ImageView btnSave, LinearLayout btnShare, LinearLayout btnTwoPreview,
      RecyclerView gifRecyclerView, ImageView ivRecordAudio, LinearLayout llContainerOne,
      RecyclerView picSelectRecyclerView, ProgressBar recordProgressBar, TextView tvDuration,
      TextView tvNum, TextView tvTotalNum, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPic = btnAddPic;
    this.btnAddText = btnAddText;
    this.btnAudio = btnAudio;
    this.btnCreateVideo = btnCreateVideo;
    this.btnDeleteAudio = btnDeleteAudio;
    this.btnDeletePicBg = btnDeletePicBg;
    this.btnOnePreview = btnOnePreview;
    this.btnOrientation = btnOrientation;
    this.btnPerson = btnPerson;
    this.btnPhotoAlbum = btnPhotoAlbum;
    this.btnPicWall = btnPicWall;
    this.btnPlayer = btnPlayer;
    this.btnRecordAudio = btnRecordAudio;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.btnTwoPreview = btnTwoPreview;
    this.gifRecyclerView = gifRecyclerView;
    this.ivRecordAudio = ivRecordAudio;
    this.llContainerOne = llContainerOne;
    this.picSelectRecyclerView = picSelectRecyclerView;
    this.recordProgressBar = recordProgressBar;
    this.tvDuration = tvDuration;
    this.tvNum = tvNum;
    this.tvTotalNum = tvTotalNum;
    this.viewPager = viewPager;
  }

  /**
   * The Impl stores the value, marks it dirty and requests a rebind, so views update on the next
   * binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable EditPicBookTableActivity ViewModel);

  /**
   * May return null before setViewModel has been called, or after it was called with null.
   */
  @Nullable
  public EditPicBookTableActivity getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. If attachToRoot is false, root only supplies LayoutParams
   * for the inflated root.
   */
  @NonNull
  public static ActivityEditPicBookTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param root Optional view to be the parent of the generated hierarchy
   *             (if attachToRoot is true), or else simply an object that
   *             provides a set of LayoutParams values for root of the returned
   *             hierarchy (if attachToRoot is false.)
   * @param attachToRoot Whether the inflated hierarchy should be attached to
   *             the root parameter? If false, root is only used to create the
   *             correct subclass of LayoutParams for the root view in the XML.
   * @param component The DataBindingComponent or null.
   *
   * @return The binding of the inflated layout.
   */
  @Deprecated
  @NonNull
  public static ActivityEditPicBookTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPicBookTableBinding>inflateInternal(inflater, R.layout.activity_edit_pic_book_table, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no LayoutParams from a container.
   */
  @NonNull
  public static ActivityEditPicBookTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param component The DataBindingComponent or null.
   *
   * @return The binding of the inflated layout.
   */
  @Deprecated
  @NonNull
  public static ActivityEditPicBookTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPicBookTableBinding>inflateInternal(inflater, R.layout.activity_edit_pic_book_table, null, false, component);
  }

  /**
   * The cast assumes the view is the root of an activity_edit_pic_book_table layout.
   */
  public static ActivityEditPicBookTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given binding component.
   *
   * @param view The view elements.
   * @param component The DataBindingComponent or null.
   *
   * @return The binding of the given view.
   */
  @Deprecated
  public static ActivityEditPicBookTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditPicBookTableBinding)bind(component, view, R.layout.activity_edit_pic_book_table);
  }
}
