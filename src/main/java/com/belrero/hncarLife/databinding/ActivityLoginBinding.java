/*
 * Declares the data-binding class for activity_login: an abstract ViewDataBinding holding
 * twenty-one login-screen views and a bindable LoginBean. Unlike the view bindings above, this
 * class looks up no views itself. Every inflate and bind overload delegates to ViewDataBinding,
 * which builds the implementing subclass for R.layout.activity_login and passes the resolved views
 * to the protected constructor. The overloads without a component forward the default component to
 * the deprecated Object-component overloads. The LoginBean reaches the layout through the abstract
 * setLoginBean.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final TextView canNotReceive;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final View codeLine;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * Here title is a plain TextView, not a nested header binding as in the other layouts.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final EditText userChannel;

  @NonNull
  public final View userChannelLine;

  @NonNull
  public final EditText userName;

  @NonNull
  public final View userNameLine;

  @Bindable
  protected LoginBean mLoginBean;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView bgTop, Button btLogin, TextView canNotReceive,
      CheckBox checkboxAgree, View codeLine, EditText etCode, EditText etPwd, TextView getCode,
      ImageView ivChannel, ImageView ivCode, ImageView ivPhone, ImageView ivPwd, TextView loginType,
      TextView privacyPolicy, TextView title, TextView userAgreement, EditText userChannel,
      View userChannelLine, EditText userName, View userNameLine) {
    // _localFieldCount tells the base class how many observable values the layout's expressions
    // track; the view arguments arrive already resolved from the implementing subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bgTop = bgTop;
    this.btLogin = btLogin;
    this.canNotReceive = canNotReceive;
    this.checkboxAgree = checkboxAgree;
    this.codeLine = codeLine;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.getCode = getCode;
    this.ivChannel = ivChannel;
    this.ivCode = ivCode;
    this.ivPhone = ivPhone;
    this.ivPwd = ivPwd;
    this.loginType = loginType;
    this.privacyPolicy = privacyPolicy;
    this.title = title;
    this.userAgreement = userAgreement;
    this.userChannel = userChannel;
    this.userChannelLine = userChannelLine;
    this.userName = userName;
    this.userNameLine = userNameLine;
  }

  /**
   * Abstract so the subclass for this layout decides how the bean is stored and applied to the
   * views; null is accepted.
   */
  public abstract void setLoginBean(@Nullable LoginBean loginBean);

  @Nullable
  public LoginBean getLoginBean() {
    return mLoginBean;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the app-wide component if one was set, otherwise
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings, attachToRoot is passed straight to inflation, so the inflater
    // itself adds the view to root when it is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binder for R.layout.activity_login producing this class; the view
    // must be the root of an inflated activity_login tree.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
