/*
 * Declares the view handles and the view model slot for the fragment_login layout. These cover the
 * phone and password fields, the forgot-password and login texts, the three numbered texts, the
 * three image buttons and the agreement icon. Each is a final field, assigned once from the
 * constructor arguments a subclass supplies. A LoginFragment is held as the bindable view model,
 * written by the subclass setViewModel and read back by getViewModel. Static inflate and bind
 * overloads resolve to inflateInternal or bind with the fragment_login id, using the default
 * component when none is given.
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
import com.caltania.hzj.ui.fragment.LoginFragment;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnOne;

  @NonNull
  public final ImageView btnQQ;

  @NonNull
  public final ImageView btnSelectAgreement;

  @NonNull
  public final TextView btnThree;

  @NonNull
  public final TextView btnTwo;

  @NonNull
  public final ImageView btnWb;

  @NonNull
  public final ImageView btnWx;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  /**
   * The field stays null until setViewModel runs. The subclass reads it during each binding pass.
   */
  @Bindable
  protected LoginFragment mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, giving one observable slot. It also supplies
   * eleven views, in this parameter order, taken from its bindings array.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnForgetPwd, TextView btnLogin, TextView btnOne, ImageView btnQQ,
      ImageView btnSelectAgreement, TextView btnThree, TextView btnTwo, ImageView btnWb,
      ImageView btnWx, EditText etPhone, EditText etPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.btnOne = btnOne;
    this.btnQQ = btnQQ;
    this.btnSelectAgreement = btnSelectAgreement;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnWb = btnWb;
    this.btnWx = btnWx;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
  }

  public abstract void setViewModel(@Nullable LoginFragment viewModel);

  @Nullable
  public LoginFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view becomes a child of root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is inflated detached, and its root layout attributes are not
    // applied against any container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
