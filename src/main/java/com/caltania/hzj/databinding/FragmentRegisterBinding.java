/*
 * Gives typed access to the fragment_register layout. It holds phone, code, password and nickname
 * inputs, send-code and register buttons, an agreement toggle image, three more buttons, and a
 * RegisterFragment view model. The subclass resolves every view and passes them to the protected
 * constructor, which keeps them in public final fields. It also implements setViewModel, which
 * fills the field getViewModel reads. The static inflate and bind methods create the layout or
 * wrap an existing view, and overloads without a component pass the default one to the deprecated
 * versions.
 */
package com.caltania.hzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltania.hzj.R;
import com.caltania.hzj.ui.fragment.RegisterFragment;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOne;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final ImageView btnSelectAgreement;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final TextView btnThree;

  @NonNull
  public final TextView btnTwo;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  /**
   * The subclass reads this when it binds the agreement icon. If it is null, the icon shows its
   * unselected state.
   */
  @Bindable
  protected RegisterFragment mViewModel;

  /**
   * The parameters follow alphabetical field order, not slot order. The subclass maps btnOne to
   * slot 8 and etPhone to slot 2, for example.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOne, TextView btnRegister, ImageView btnSelectAgreement, TextView btnSendCode,
      TextView btnThree, TextView btnTwo, EditText etCode, EditText etNickname,
      EditText etPassword, EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOne = btnOne;
    this.btnRegister = btnRegister;
    this.btnSelectAgreement = btnSelectAgreement;
    this.btnSendCode = btnSendCode;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.etCode = etCode;
    this.etNickname = etNickname;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
  }

  /**
   * The subclass stores the fragment, marks it dirty and requests a rebind, so the agreement icon
   * is recomputed.
   */
  public abstract void setViewModel(@Nullable RegisterFragment viewModel);

  @Nullable
  public RegisterFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding for this layout id.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
