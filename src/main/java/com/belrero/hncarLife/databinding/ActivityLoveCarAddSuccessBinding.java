/*
 * Gives typed access to the views of the add-success layout, with no bean or bound expressions
 * involved. inflate creates the view tree from R.layout.activity_love_car_add_success and then
 * calls bind. bind looks up each required view by id in a fixed order and wraps the included
 * header in a ViewHeaderBinding. If any of the nine views is absent, bind throws a
 * NullPointerException naming the first missing id; otherwise the root, which must be a
 * ConstraintLayout, and the views are kept in final fields.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class ActivityLoveCarAddSuccessBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSign;

  @NonNull
  public final Button btToLoveCar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View midLine;

  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView tvCarBindHint;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarNumberHint;

  @NonNull
  public final TextView tvSuccess;

  private ActivityLoveCarAddSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSign, @NonNull Button btToLoveCar, @NonNull ImageView icon,
      @NonNull View midLine, @NonNull ViewHeaderBinding title, @NonNull TextView tvCarBindHint,
      @NonNull TextView tvCarNumber, @NonNull TextView tvCarNumberHint,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btSign = btSign;
    this.btToLoveCar = btToLoveCar;
    this.icon = icon;
    this.midLine = midLine;
    this.title = title;
    this.tvCarBindHint = tvCarBindHint;
    this.tvCarNumber = tvCarNumber;
    this.tvCarNumberHint = tvCarNumberHint;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveCarAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveCarAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params, while
    // bind still receives the new root instead of the parent. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_love_car_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveCarAddSuccessBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bt_sign;
      Button btSign = ViewBindings.findChildViewById(rootView, id);
      if (btSign == null) {
        break missingId;
      }

      id = R.id.bt_to_love_car;
      Button btToLoveCar = ViewBindings.findChildViewById(rootView, id);
      if (btToLoveCar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mid_line;
      View midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The header subtree is handed to ViewHeaderBinding.bind, so its children are reached
      // through binding_title rather than through separate fields.
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      id = R.id.tv_car_bind_hint;
      TextView tvCarBindHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBindHint == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_number_hint;
      TextView tvCarNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoveCarAddSuccessBinding((ConstraintLayout) rootView, btSign, btToLoveCar,
          icon, midLine, binding_title, tvCarBindHint, tvCarNumber, tvCarNumberHint, tvSuccess);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
