/*
 * Gives typed access to the views of the activity_personal_info layout and holds the
 * UserInfoEntity shown there. The views include the user name, real name, gender and email texts,
 * three row containers, the header image, four numbered images and the included header. Instances
 * come from the static inflate and bind methods, which go through ViewDataBinding to create the
 * concrete binding for this layout. setUserInfo is left to that subclass, while getUserInfo
 * returns what is stored in mUserInfo.
 */
package com.belrero.hncarLife.databinding;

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

import com.belrero.hncarLife.R;
import com.belrero.hncarLife.model.entity.user.UserInfoEntity;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView email;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final ImageView ivRight4;

  @NonNull
  public final TextView realName;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameTitle;

  /**
   * Last user info stored by the subclass, or null. It is bindable, so observers of the binding
   * can be told when it changes.
   */
  @Bindable
  protected UserInfoEntity mUserInfo;

  /**
   * Stores each view already resolved by the subclass; _localFieldCount tells the base class how
   * many observable values it tracks.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView email, TextView gender, ImageView ivHeader, ImageView ivRight1, ImageView ivRight2,
      ImageView ivRight3, ImageView ivRight4, TextView realName, RelativeLayout rlEmail,
      RelativeLayout rlGender, RelativeLayout rlNickName, ViewHeaderBinding title,
      TextView userName, TextView userNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.gender = gender;
    this.ivHeader = ivHeader;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.ivRight4 = ivRight4;
    this.realName = realName;
    this.rlEmail = rlEmail;
    this.rlGender = rlGender;
    this.rlNickName = rlNickName;
    this.title = title;
    this.userName = userName;
    this.userNameTitle = userNameTitle;
  }

  /**
   * Abstract; the subclass decides how the value reaches the views.
   */
  public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

  @Nullable
  public UserInfoEntity getUserInfo() {
    // Returns the stored object itself, or null when none has been set.
    return mUserInfo;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root may be null, and attachToRoot decides whether the
    // inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parameterised inflate paths end here or in the two-argument variant below, each with
    // R.layout.activity_personal_info, which the base class uses to build the matching binding.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    // Binds a view tree of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_personal_info.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
