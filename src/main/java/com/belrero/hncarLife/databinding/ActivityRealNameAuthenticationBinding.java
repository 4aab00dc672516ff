/*
 * Declares the view references and the bindable IDCardEntity for the real-name authentication
 * layout. It also provides static factories that inflate
 * R.layout.activity_real_name_authentication or bind an existing view to it. A subclass passes the
 * views in through the protected constructor and implements setEntity. The factories go through
 * ViewDataBinding's inflateInternal and bind and return the result as this type. Callers get an
 * instance from inflate or bind, give it an entity with setEntity and read it back with getEntity.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrero.hncarLife.R;
import com.belrero.hncarLife.model.common.entity.IDCardEntity;

public abstract class ActivityRealNameAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final EditText formAddress;

  @NonNull
  public final View formAddressLine;

  @NonNull
  public final EditText formBirth;

  @NonNull
  public final View formBirthLine;

  @NonNull
  public final EditText formContractEnd;

  @NonNull
  public final View formContractLine;

  @NonNull
  public final EditText formContractStart;

  /**
   * This is a plain TextView, unlike the EditText inputs around it, and the entity never writes to
   * it.
   */
  @NonNull
  public final TextView formContractZhi;

  @NonNull
  public final EditText formGender;

  @NonNull
  public final View formGenderLine;

  @NonNull
  public final EditText formIdCard;

  @NonNull
  public final View formIdCardLine;

  @NonNull
  public final EditText formName;

  @NonNull
  public final View formNameLine;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFormAddress;

  @NonNull
  public final ImageView ivFormBirth;

  @NonNull
  public final ImageView ivFormContract;

  @NonNull
  public final ImageView ivFormGender;

  @NonNull
  public final ImageView ivFormIdCard;

  @NonNull
  public final ImageView ivFormName;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  /**
   * This is the only view reference that may be null: the implementation passes null when the
   * included header view is absent from the mapped layout.
   */
  @Nullable
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView titleFormAddress;

  @NonNull
  public final TextView titleFormBirth;

  @NonNull
  public final TextView titleFormContract;

  @NonNull
  public final TextView titleFormGender;

  @NonNull
  public final TextView titleFormIdCard;

  @NonNull
  public final TextView titleFormName;

  @NonNull
  public final TextView tvAgreementHint;

  @NonNull
  public final TextView tvContentHint;

  @NonNull
  public final TextView tvFrontHint;

  @NonNull
  public final TextView tvIdCardHint;

  @NonNull
  public final TextView tvIdCardHintMust;

  @NonNull
  public final TextView userAgreement;

  /**
   * Written by the subclass's setEntity and read by getEntity, by the binding pass and by the edit
   * listeners. It may be null, in which case the bound fields get null text and edits are not
   * stored.
   */
  @Bindable
  protected IDCardEntity mEntity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored exactly as given, in the order the subclass takes them from its bindings array.
   */
  protected ActivityRealNameAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, CheckBox checkboxAgree, EditText formAddress,
      View formAddressLine, EditText formBirth, View formBirthLine, EditText formContractEnd,
      View formContractLine, EditText formContractStart, TextView formContractZhi,
      EditText formGender, View formGenderLine, EditText formIdCard, View formIdCardLine,
      EditText formName, View formNameLine, Guideline guideline, ImageView ivFormAddress,
      ImageView ivFormBirth, ImageView ivFormContract, ImageView ivFormGender,
      ImageView ivFormIdCard, ImageView ivFormName, ImageView ivIdCardBack,
      ImageView ivIdCardFront, ViewHeaderBinding title, TextView titleFormAddress,
      TextView titleFormBirth, TextView titleFormContract, TextView titleFormGender,
      TextView titleFormIdCard, TextView titleFormName, TextView tvAgreementHint,
      TextView tvContentHint, TextView tvFrontHint, TextView tvIdCardHint,
      TextView tvIdCardHintMust, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.checkboxAgree = checkboxAgree;
    this.formAddress = formAddress;
    this.formAddressLine = formAddressLine;
    this.formBirth = formBirth;
    this.formBirthLine = formBirthLine;
    this.formContractEnd = formContractEnd;
    this.formContractLine = formContractLine;
    this.formContractStart = formContractStart;
    this.formContractZhi = formContractZhi;
    this.formGender = formGender;
    this.formGenderLine = formGenderLine;
    this.formIdCard = formIdCard;
    this.formIdCardLine = formIdCardLine;
    this.formName = formName;
    this.formNameLine = formNameLine;
    this.guideline = guideline;
    this.ivFormAddress = ivFormAddress;
    this.ivFormBirth = ivFormBirth;
    this.ivFormContract = ivFormContract;
    this.ivFormGender = ivFormGender;
    this.ivFormIdCard = ivFormIdCard;
    this.ivFormName = ivFormName;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.title = title;
    this.titleFormAddress = titleFormAddress;
    this.titleFormBirth = titleFormBirth;
    this.titleFormContract = titleFormContract;
    this.titleFormGender = titleFormGender;
    this.titleFormIdCard = titleFormIdCard;
    this.titleFormName = titleFormName;
    this.tvAgreementHint = tvAgreementHint;
    this.tvContentHint = tvContentHint;
    this.tvFrontHint = tvFrontHint;
    this.tvIdCardHint = tvIdCardHint;
    this.tvIdCardHintMust = tvIdCardHintMust;
    this.userAgreement = userAgreement;
  }

  /**
   * Implemented by the subclass, which also marks the bindings dirty and schedules a rebind.
   */
  public abstract void setEntity(@Nullable IDCardEntity Entity);

  @Nullable
  public IDCardEntity getEntity() {
    // Returns the last entity set, or null before the first setEntity call.
    return mEntity;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated root is added to
    // root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload with an explicit component. The layout id is fixed here, so it always inflates the
    // real-name authentication layout.
    return ViewDataBinding.<ActivityRealNameAuthenticationBinding>inflateInternal(inflater, R.layout.activity_real_name_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealNameAuthenticationBinding>inflateInternal(inflater, R.layout.activity_real_name_authentication, null, false, component);
  }

  public static ActivityRealNameAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (ActivityRealNameAuthenticationBinding)bind(component, view, R.layout.activity_real_name_authentication);
  }
}
