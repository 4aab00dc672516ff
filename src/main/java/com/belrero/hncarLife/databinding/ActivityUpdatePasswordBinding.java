/*
 * Declares typed view handles and a login bean slot for the password update screen's data-bound
 * layout, and leaves setLoginBean to the concrete subclass. The static inflate overloads inflate
 * R.layout.activity_update_password through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor stores each view reference once, so
 * callers read views straight from the final fields instead of searching the tree, and
 * getLoginBean returns whatever bean the subclass last stored.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrero.hncarLife.R;
import com.belrero.hncarLife.model.bean.user.LoginBean;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btSure;

  @NonNull
  public final TextView canNotReceive;

  @NonNull
  public final View codeLine;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwdNew;

  @NonNull
  public final EditText etPwdSure;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwdNew;

  @NonNull
  public final ImageView ivSurePwd;

  @NonNull
  public final View phoneCover;

  @NonNull
  public final View pwdNewLine;

  @NonNull
  public final View pwdSureLine;

  /**
   * Handle for the included header layout, typed as that layout's own binding rather than as a
   * plain View, so its children are reachable through it.
   */
  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView titleCode;

  @NonNull
  public final TextView titlePhone;

  @NonNull
  public final TextView titlePwdNew;

  @NonNull
  public final TextView titlePwdSure;

  @NonNull
  public final EditText userName;

  @NonNull
  public final View userNameLine;

  @Bindable
  protected LoginBean mLoginBean;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSure, TextView canNotReceive, View codeLine, EditText etCode, EditText etPwdNew,
      EditText etPwdSure, TextView getCode, ImageView ivCode, ImageView ivPhone, ImageView ivPwdNew,
      ImageView ivSurePwd, View phoneCover, View pwdNewLine, View pwdSureLine, ViewHeaderBinding title,
      TextView titleCode, TextView titlePhone, TextView titlePwdNew, TextView titlePwdSure,
      EditText userName, View userNameLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSure = btSure;
    this.canNotReceive = canNotReceive;
    this.codeLine = codeLine;
    this.etCode = etCode;
    this.etPwdNew = etPwdNew;
    this.etPwdSure = etPwdSure;
    this.getCode = getCode;
    this.ivCode = ivCode;
    this.ivPhone = ivPhone;
    this.ivPwdNew = ivPwdNew;
    this.ivSurePwd = ivSurePwd;
    this.phoneCover = phoneCover;
    this.pwdNewLine = pwdNewLine;
    this.pwdSureLine = pwdSureLine;
    this.title = title;
    this.titleCode = titleCode;
    this.titlePhone = titlePhone;
    this.titlePwdNew = titlePwdNew;
    this.titlePwdSure = titlePwdSure;
    this.userName = userName;
    this.userNameLine = userNameLine;
  }

  /**
   * Abstract so that the concrete binding can both store the bean and schedule a rebind; a null
   * bean is accepted.
   */
  public abstract void setLoginBean(@Nullable LoginBean loginBean);

  @Nullable
  public LoginBean getLoginBean() {
    return mLoginBean;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns it cast to this type; with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties a view already inflated from activity_update_password to a binding; the cast assumes
    // the view carries this layout.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
