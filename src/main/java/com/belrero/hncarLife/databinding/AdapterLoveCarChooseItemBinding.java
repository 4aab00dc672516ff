/*
 * Binds a list row whose root is an EasySwipeMenuLayout holding several children. Two images and
 * two texts cover the car and brand: brandPic, carPic, carBrand and carNumber. The rest are a
 * carRole image, a content view, a vertical guideline, a LinearLayout named right, and carEdit and
 * carDelete views. bind locates these ten children by id in a fixed order and then reuses the root
 * as rootV, so an adapter gets every view it fills or listens to from one object. A layout missing
 * any required child fails at bind time, whether it came through inflate or was passed to bind
 * directly.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.belrero.hncarLife.R;

public final class AdapterLoveCarChooseItemBinding implements ViewBinding {
  /**
   * The same object as rootV; getRoot returns it for adding to a list.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ImageView brandPic;

  @NonNull
  public final TextView carBrand;

  /**
   * Typed as plain View, so callers needing text or image methods on it must cast.
   */
  @NonNull
  public final View carDelete;

  @NonNull
  public final View carEdit;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final ImageView carPic;

  @NonNull
  public final ImageView carRole;

  @NonNull
  public final View content;

  /**
   * A Guideline is bound like any other child and must be found by id, even though it draws
   * nothing.
   */
  @NonNull
  public final Guideline guidelineMidV;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final EasySwipeMenuLayout rootV;

  /**
   * Private: only bind constructs it, after each lookup has returned a non-null view.
   */
  private AdapterLoveCarChooseItemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ImageView brandPic, @NonNull TextView carBrand, @NonNull View carDelete,
      @NonNull View carEdit, @NonNull TextView carNumber, @NonNull ImageView carPic,
      @NonNull ImageView carRole, @NonNull View content, @NonNull Guideline guidelineMidV,
      @NonNull LinearLayout right, @NonNull EasySwipeMenuLayout rootV) {
    this.rootView = rootView;
    this.brandPic = brandPic;
    this.carBrand = carBrand;
    this.carDelete = carDelete;
    this.carEdit = carEdit;
    this.carNumber = carNumber;
    this.carPic = carPic;
    this.carRole = carRole;
    this.content = content;
    this.guidelineMidV = guidelineMidV;
    this.right = right;
    this.rootV = rootV;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoveCarChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoveCarChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.adapter_love_car_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoveCarChooseItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups stop at the first absent child; if car_number and content were both missing, only
    // car_number would be reported, since it is checked first.
    missingId: {
      id = R.id.brand_pic;
      ImageView brandPic = ViewBindings.findChildViewById(rootView, id);
      if (brandPic == null) {
        break missingId;
      }

      id = R.id.car_brand;
      TextView carBrand = ViewBindings.findChildViewById(rootView, id);
      if (carBrand == null) {
        break missingId;
      }

      id = R.id.car_delete;
      View carDelete = ViewBindings.findChildViewById(rootView, id);
      if (carDelete == null) {
        break missingId;
      }

      id = R.id.car_edit;
      View carEdit = ViewBindings.findChildViewById(rootView, id);
      if (carEdit == null) {
        break missingId;
      }

      id = R.id.car_number;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.car_pic;
      ImageView carPic = ViewBindings.findChildViewById(rootView, id);
      if (carPic == null) {
        break missingId;
      }

      id = R.id.car_role;
      ImageView carRole = ViewBindings.findChildViewById(rootView, id);
      if (carRole == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.guideline_mid_v;
      Guideline guidelineMidV = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMidV == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // rootV is not looked up; it is the root view cast to the swipe layout, so it always equals
      // rootView.
      EasySwipeMenuLayout rootV = (EasySwipeMenuLayout) rootView;

      // Both casts of the root are to the same type; if the layout root is not an
      // EasySwipeMenuLayout, the cast on the line above has already thrown.
      return new AdapterLoveCarChooseItemBinding((EasySwipeMenuLayout) rootView, brandPic, carBrand,
          carDelete, carEdit, carNumber, carPic, carRole, content, guidelineMidV, right, rootV);
    }
    // id still holds the lookup that failed, so the message names that child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
