/*
 * Declares the data-binding class for the fragment_love_car layout. It holds one public final
 * reference per view that has an id, plus a bindable LoveCarEntity variable whose values feed the
 * text of several views. The class is abstract: a subclass supplies setLoveCarEntity and passes
 * every view into the constructor in the order declared here. Instances come from the static
 * inflate and bind methods. All of them route into ViewDataBinding with the fragment_love_car
 * layout id and either the default binding component or one the caller gives.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.belrero.hncarLife.R;
import com.belrero.hncarLife.model.entity.loveCar.LoveCarEntity;

public abstract class FragmentLoveCarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final NestedScrollView carBody;

  @NonNull
  public final TextView carDataMore;

  @NonNull
  public final ConstraintLayout carDataOne;

  @NonNull
  public final ConstraintLayout carDataTwo;

  @NonNull
  public final ImageView carTerminalStatusIcon;

  @NonNull
  public final ShapeFrameLayout cdLeft;

  @NonNull
  public final CardView cdPoi;

  @NonNull
  public final TextView fullAddress;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineCdHorizontal;

  @NonNull
  public final Guideline guidelineCdVertical;

  @NonNull
  public final ImageView iconActionLocation;

  @NonNull
  public final ImageView iconPoiCharge;

  @NonNull
  public final ImageView iconPoiOil;

  @NonNull
  public final ImageView iconPoiPark;

  @NonNull
  public final ImageView iconPoiWc;

  @NonNull
  public final CardView ivActionDrive;

  @NonNull
  public final CardView ivActionFindCar;

  @NonNull
  public final CardView ivActionLocation;

  @NonNull
  public final ImageView ivApplyTerminal;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final ImageView ivChooseCar;

  @NonNull
  public final LinearLayout llTerminal;

  @NonNull
  public final LinearLayout llToSign;

  @NonNull
  public final ConstraintLayout loveCarHeader;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout poiCharge;

  @NonNull
  public final LinearLayout poiOil;

  @NonNull
  public final LinearLayout poiPark;

  @NonNull
  public final LinearLayout poiWc;

  @NonNull
  public final RecyclerView rlCarService;

  @NonNull
  public final ShapeFrameLayout sflVideo;

  @NonNull
  public final TextView tvAvSpeedCount;

  @NonNull
  public final TextView tvAvSpeedUnit;

  @NonNull
  public final ImageView tvCarStatus;

  @NonNull
  public final TextView tvCarTerminalStatus;

  @NonNull
  public final TextView tvDriverStatus;

  @NonNull
  public final TextView tvDriverTime;

  @NonNull
  public final TextView tvDriverTimeHour;

  @NonNull
  public final TextView tvDriverTimeHourUnit;

  @NonNull
  public final TextView tvDriverTimeMini;

  @NonNull
  public final TextView tvTextH;

  @NonNull
  public final TextView tvTitleAvSpeed;

  @NonNull
  public final TextView tvTitleDriverStatus;

  @NonNull
  public final TextView tvTitleTodayMil;

  @NonNull
  public final TextView tvTitleTodayMiniUnit;

  @NonNull
  public final TextView tvTodayMli;

  @NonNull
  public final TextView tvTodayMliUnit;

  @NonNull
  public final TextView tvUseService;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView videoLook;

  /**
   * Holds the entity last passed to setLoveCarEntity, and stays null until then. getLoveCarEntity
   * reads it, and so does the subclass's binding pass, which copies its values into text views.
   */
  @Bindable
  protected LoveCarEntity mLoveCarEntity;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes the
   * matching view for each. Swapping two arguments of the same type would still compile but would
   * put the wrong view in a field.
   */
  protected FragmentLoveCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, NestedScrollView carBody, TextView carDataMore,
      ConstraintLayout carDataOne, ConstraintLayout carDataTwo, ImageView carTerminalStatusIcon,
      ShapeFrameLayout cdLeft, CardView cdPoi, TextView fullAddress, Guideline guideline,
      Guideline guidelineCdHorizontal, Guideline guidelineCdVertical,
      ImageView iconActionLocation, ImageView iconPoiCharge, ImageView iconPoiOil,
      ImageView iconPoiPark, ImageView iconPoiWc, CardView ivActionDrive, CardView ivActionFindCar,
      CardView ivActionLocation, ImageView ivApplyTerminal, ImageView ivCarIcon,
      ImageView ivChooseCar, LinearLayout llTerminal, LinearLayout llToSign,
      ConstraintLayout loveCarHeader, MapView mapView, LinearLayout poiCharge, LinearLayout poiOil,
      LinearLayout poiPark, LinearLayout poiWc, RecyclerView rlCarService,
      ShapeFrameLayout sflVideo, TextView tvAvSpeedCount, TextView tvAvSpeedUnit,
      ImageView tvCarStatus, TextView tvCarTerminalStatus, TextView tvDriverStatus,
      TextView tvDriverTime, TextView tvDriverTimeHour, TextView tvDriverTimeHourUnit,
      TextView tvDriverTimeMini, TextView tvTextH, TextView tvTitleAvSpeed,
      TextView tvTitleDriverStatus, TextView tvTitleTodayMil, TextView tvTitleTodayMiniUnit,
      TextView tvTodayMli, TextView tvTodayMliUnit, TextView tvUseService, TextView tvVideo,
      TextView videoLook) {
    // _localFieldCount tells the base class how many observable fields the binding tracks; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.carBody = carBody;
    this.carDataMore = carDataMore;
    this.carDataOne = carDataOne;
    this.carDataTwo = carDataTwo;
    this.carTerminalStatusIcon = carTerminalStatusIcon;
    this.cdLeft = cdLeft;
    this.cdPoi = cdPoi;
    this.fullAddress = fullAddress;
    this.guideline = guideline;
    this.guidelineCdHorizontal = guidelineCdHorizontal;
    this.guidelineCdVertical = guidelineCdVertical;
    this.iconActionLocation = iconActionLocation;
    this.iconPoiCharge = iconPoiCharge;
    this.iconPoiOil = iconPoiOil;
    this.iconPoiPark = iconPoiPark;
    this.iconPoiWc = iconPoiWc;
    this.ivActionDrive = ivActionDrive;
    this.ivActionFindCar = ivActionFindCar;
    this.ivActionLocation = ivActionLocation;
    this.ivApplyTerminal = ivApplyTerminal;
    this.ivCarIcon = ivCarIcon;
    this.ivChooseCar = ivChooseCar;
    this.llTerminal = llTerminal;
    this.llToSign = llToSign;
    this.loveCarHeader = loveCarHeader;
    this.mapView = mapView;
    this.poiCharge = poiCharge;
    this.poiOil = poiOil;
    this.poiPark = poiPark;
    this.poiWc = poiWc;
    this.rlCarService = rlCarService;
    this.sflVideo = sflVideo;
    this.tvAvSpeedCount = tvAvSpeedCount;
    this.tvAvSpeedUnit = tvAvSpeedUnit;
    this.tvCarStatus = tvCarStatus;
    this.tvCarTerminalStatus = tvCarTerminalStatus;
    this.tvDriverStatus = tvDriverStatus;
    this.tvDriverTime = tvDriverTime;
    this.tvDriverTimeHour = tvDriverTimeHour;
    this.tvDriverTimeHourUnit = tvDriverTimeHourUnit;
    this.tvDriverTimeMini = tvDriverTimeMini;
    this.tvTextH = tvTextH;
    this.tvTitleAvSpeed = tvTitleAvSpeed;
    this.tvTitleDriverStatus = tvTitleDriverStatus;
    this.tvTitleTodayMil = tvTitleTodayMil;
    this.tvTitleTodayMiniUnit = tvTitleTodayMiniUnit;
    this.tvTodayMli = tvTodayMli;
    this.tvTodayMliUnit = tvTodayMliUnit;
    this.tvUseService = tvUseService;
    this.tvVideo = tvVideo;
    this.videoLook = videoLook;
  }

  /**
   * The implementation stores the entity, marks the binding dirty and asks for a rebind. Passing
   * null clears the entity, so the bound text views get null text on the next pass.
   */
  public abstract void setLoveCarEntity(@Nullable LoveCarEntity loveCarEntity);

  @Nullable
  public LoveCarEntity getLoveCarEntity() {
    return mLoveCarEntity;
  }

  /**
   * These inflate variants hide the component argument. The deprecated overloads below take it
   * explicitly.
   */
  @NonNull
  public static FragmentLoveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_love_car and builds its binding. With attachToRoot true,
    // the inflated view is added to root.
    return ViewDataBinding.<FragmentLoveCarBinding>inflateInternal(inflater, R.layout.fragment_love_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoveCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentLoveCarBinding>inflateInternal(inflater, R.layout.fragment_love_car, null, false, component);
  }

  /**
   * Unlike the inflate methods, this one carries no NonNull annotation on its result.
   */
  public static FragmentLoveCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoveCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with the fragment_love_car layout id and casts the result to this
    // type, so view must be the root of that layout.
    return (FragmentLoveCarBinding)bind(component, view, R.layout.fragment_love_car);
  }
}
