/*
 * Holds typed references to every named view of the vehicle add-or-edit form layout, plus the
 * LoveCarAddOrEditBean that fills that form. Callers get instances from the static inflate and
 * bind methods, which hand R.layout.activity_love_car_add_or_edit to the data binding library. The
 * library returns the concrete subclass, which implements setEntity and keeps the views and the
 * bean in step. Callers set the bean through setEntity and read it back with getEntity, while the
 * view fields stay fixed for the life of the binding.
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
import com.belrero.hncarLife.model.bean.loveCar.LoveCarAddOrEditBean;

/**
 * Abstract because setEntity has no body here, so every usable instance is a subclass that
 * supplies the binding logic.
 */
public abstract class ActivityLoveCarAddOrEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText formAddress;

  @NonNull
  public final View formAddressLine;

  @NonNull
  public final EditText formBirth;

  @NonNull
  public final View formBirthLine;

  @NonNull
  public final EditText formCarNumber;

  @NonNull
  public final View formCarNumberLine;

  /**
   * A TextView, not an EditText: it receives the bean's plate colour text one way, and no watcher
   * writes it back.
   */
  @NonNull
  public final TextView formCarPlateColor;

  @NonNull
  public final View formCarPlateColorLine;

  @NonNull
  public final View formContractLine;

  @NonNull
  public final EditText formContractStart;

  /**
   * Also a plain TextView; it shows the bean's brand text one way only.
   */
  @NonNull
  public final TextView formName;

  @NonNull
  public final View formNameLine;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDrivingLicenseBack;

  @NonNull
  public final ImageView ivDrivingLicenseFront;

  @NonNull
  public final ImageView ivFormAddress;

  @NonNull
  public final ImageView ivFormBirth;

  @NonNull
  public final ImageView ivFormBrandName;

  @NonNull
  public final ImageView ivFormCarNumber;

  @NonNull
  public final ImageView ivFormCarPlateColor;

  @NonNull
  public final ImageView ivFormContract;

  /**
   * A binding for the included header layout rather than a single view, so the header's children
   * are reached through its own fields.
   */
  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView titleFormAddress;

  @NonNull
  public final TextView titleFormBirth;

  @NonNull
  public final TextView titleFormBrandName;

  @NonNull
  public final TextView titleFormCarNumber;

  @NonNull
  public final TextView titleFormCarPlateColor;

  @NonNull
  public final TextView titleFormContract;

  @NonNull
  public final TextView tvContentHint;

  @NonNull
  public final TextView tvDrivingLicenseHint;

  @NonNull
  public final TextView tvDrivingLicenseHintMust;

  @NonNull
  public final TextView tvFrontHint;

  @Bindable
  protected LoveCarAddOrEditBean mEntity;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields inside the bean. The
   * remaining arguments are stored unchanged in the matching fields.
   */
  protected ActivityLoveCarAddOrEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, EditText formAddress, View formAddressLine, EditText formBirth,
      View formBirthLine, EditText formCarNumber, View formCarNumberLine,
      TextView formCarPlateColor, View formCarPlateColorLine, View formContractLine,
      EditText formContractStart, TextView formName, View formNameLine, Guideline guideline,
      ImageView ivDrivingLicenseBack, ImageView ivDrivingLicenseFront, ImageView ivFormAddress,
      ImageView ivFormBirth, ImageView ivFormBrandName, ImageView ivFormCarNumber,
      ImageView ivFormCarPlateColor, ImageView ivFormContract, ViewHeaderBinding title,
      TextView titleFormAddress, TextView titleFormBirth, TextView titleFormBrandName,
      TextView titleFormCarNumber, TextView titleFormCarPlateColor, TextView titleFormContract,
      TextView tvContentHint, TextView tvDrivingLicenseHint, TextView tvDrivingLicenseHintMust,
      TextView tvFrontHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.formAddress = formAddress;
    this.formAddressLine = formAddressLine;
    this.formBirth = formBirth;
    this.formBirthLine = formBirthLine;
    this.formCarNumber = formCarNumber;
    this.formCarNumberLine = formCarNumberLine;
    this.formCarPlateColor = formCarPlateColor;
    this.formCarPlateColorLine = formCarPlateColorLine;
    this.formContractLine = formContractLine;
    this.formContractStart = formContractStart;
    this.formName = formName;
    this.formNameLine = formNameLine;
    this.guideline = guideline;
    this.ivDrivingLicenseBack = ivDrivingLicenseBack;
    this.ivDrivingLicenseFront = ivDrivingLicenseFront;
    this.ivFormAddress = ivFormAddress;
    this.ivFormBirth = ivFormBirth;
    this.ivFormBrandName = ivFormBrandName;
    this.ivFormCarNumber = ivFormCarNumber;
    this.ivFormCarPlateColor = ivFormCarPlateColor;
    this.ivFormContract = ivFormContract;
    this.title = title;
    this.titleFormAddress = titleFormAddress;
    this.titleFormBirth = titleFormBirth;
    this.titleFormBrandName = titleFormBrandName;
    this.titleFormCarNumber = titleFormCarNumber;
    this.titleFormCarPlateColor = titleFormCarPlateColor;
    this.titleFormContract = titleFormContract;
    this.tvContentHint = tvContentHint;
    this.tvDrivingLicenseHint = tvDrivingLicenseHint;
    this.tvDrivingLicenseHintMust = tvDrivingLicenseHintMust;
    this.tvFrontHint = tvFrontHint;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted and leaves the bound
   * views empty.
   */
  public abstract void setEntity(@Nullable LoveCarAddOrEditBean entity);

  @Nullable
  public LoveCarAddOrEditBean getEntity() {
    // Returns whatever setEntity last stored, or null before the first call.
    return mEntity;
  }

  @NonNull
  public static ActivityLoveCarAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if that isn't necessary.
   */
  @Deprecated
  @NonNull
  public static ActivityLoveCarAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the add-or-edit layout, attaches it to root when attachToRoot is
    // true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityLoveCarAddOrEditBinding>inflateInternal(inflater, R.layout.activity_love_car_add_or_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoveCarAddOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching: it goes through the two-argument form, which passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if that isn't necessary.
   */
  @Deprecated
  @NonNull
  public static ActivityLoveCarAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoveCarAddOrEditBinding>inflateInternal(inflater, R.layout.activity_love_car_add_or_edit, null, false, component);
  }

  @NonNull
  public static ActivityLoveCarAddOrEditBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if that isn't necessary.
   */
  @Deprecated
  @NonNull
  public static ActivityLoveCarAddOrEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given view and layout id; the result is
    // cast to this type.
    return (ActivityLoveCarAddOrEditBinding)bind(component, view, R.layout.activity_love_car_add_or_edit);
  }
}
