/*
 * Gives typed access to the views of the activity_open_bank_one layout and holds the IDCardEntity
 * shown in them. The views include the two ID-card images, the name, gender, ID number, birth,
 * address and validity-date form fields with their titles, icons and divider lines, the included
 * header and the next button. The static inflate and bind methods go through ViewDataBinding,
 * which builds the concrete subclass that fills these final fields. Callers then pass an entity to
 * setEntity and read it back with getEntity.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrero.hncarLife.R;
import com.belrero.hncarLife.model.common.entity.IDCardEntity;

/**
 * Abstract so that the subclass supplies setEntity and the code that moves data between the entity
 * and the views; this type only declares the views and the entry points.
 */
public abstract class ActivityOpenBankOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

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
   * Held as the header layout's own binding rather than a plain view, so the header's views are
   * reached through it.
   */
  @NonNull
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
  public final TextView tvContentHint;

  @NonNull
  public final TextView tvFrontHint;

  @NonNull
  public final TextView tvIdCardHint;

  @NonNull
  public final TextView tvIdCardHintMust;

  /**
   * Last entity passed to setEntity; null until one is set, or after null is passed. It is
   * bindable, so observers of this binding can be told when it changes.
   */
  @Bindable
  protected IDCardEntity mEntity;

  /**
   * Receives each view already looked up and cast by the subclass; _localFieldCount tells the base
   * class how many observable values it tracks for change callbacks.
   */
  protected ActivityOpenBankOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, EditText formAddress, View formAddressLine, EditText formBirth,
      View formBirthLine, EditText formContractEnd, View formContractLine,
      EditText formContractStart, TextView formContractZhi, EditText formGender,
      View formGenderLine, EditText formIdCard, View formIdCardLine, EditText formName,
      View formNameLine, Guideline guideline, ImageView ivFormAddress, ImageView ivFormBirth,
      ImageView ivFormContract, ImageView ivFormGender, ImageView ivFormIdCard,
      ImageView ivFormName, ImageView ivIdCardBack, ImageView ivIdCardFront, ViewHeaderBinding title,
      TextView titleFormAddress, TextView titleFormBirth, TextView titleFormContract,
      TextView titleFormGender, TextView titleFormIdCard, TextView titleFormName,
      TextView tvContentHint, TextView tvFrontHint, TextView tvIdCardHint,
      TextView tvIdCardHintMust) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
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
    this.tvContentHint = tvContentHint;
    this.tvFrontHint = tvFrontHint;
    this.tvIdCardHint = tvIdCardHint;
    this.tvIdCardHintMust = tvIdCardHintMust;
  }

  /**
   * The subclass stores the entity and schedules a rebind that copies its strings into the form
   * fields.
   */
  public abstract void setEntity(@Nullable IDCardEntity entity);

  @Nullable
  public IDCardEntity getEntity() {
    // Returns the stored object itself, so values the form writes back through the entity's
    // setters are visible to whoever holds it.
    return mEntity;
  }

  @NonNull
  public static ActivityOpenBankOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root may be null, and attachToRoot decides whether the
    // inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenBankOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parameterised inflate paths end here or in the two-argument variant below, each with
    // R.layout.activity_open_bank_one, which the base class uses to build the matching binding.
    return ViewDataBinding.<ActivityOpenBankOneBinding>inflateInternal(inflater, R.layout.activity_open_bank_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenBankOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere and the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenBankOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenBankOneBinding>inflateInternal(inflater, R.layout.activity_open_bank_one, null, false, component);
  }

  public static ActivityOpenBankOneBinding bind(@NonNull View view) {
    // Binds a view tree of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenBankOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from this layout id; the cast holds only when the view came from
    // activity_open_bank_one.
    return (ActivityOpenBankOneBinding)bind(component, view, R.layout.activity_open_bank_one);
  }
}
