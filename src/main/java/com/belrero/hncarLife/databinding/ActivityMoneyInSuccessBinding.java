/*
 * Connects the activity_money_in_success layout to typed fields. inflate creates the views and
 * bind finds the six required children by ID, in a fixed order, before building the object through
 * its private constructor. The title field wraps the title view in a ViewHeaderBinding. bind
 * throws on the first child it cannot find, so a returned binding never has a null field.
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

public final class ActivityMoneyInSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final ImageView iconResult;

  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultHint;

  @NonNull
  public final TextView tvResultMoney;

  private ActivityMoneyInSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSure, @NonNull ImageView iconResult, @NonNull ViewHeaderBinding title,
      @NonNull TextView tvResult, @NonNull TextView tvResultHint, @NonNull TextView tvResultMoney) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.iconResult = iconResult;
    this.title = title;
    this.tvResult = tvResult;
    this.tvResultHint = tvResultHint;
    this.tvResultMoney = tvResultMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout root that bind needs.
    // A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_money_in_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyInSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its ID.
    int id;
    // Stops at the first missing view. If bt_sure and icon_result exist but title does not, id is
    // R.id.title on exit and no later lookup runs.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.icon_result;
      ImageView iconResult = ViewBindings.findChildViewById(rootView, id);
      if (iconResult == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested header binding is built only once title is known to exist, and it replaces the
      // raw view in the constructor call.
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_hint;
      TextView tvResultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHint == null) {
        break missingId;
      }

      id = R.id.tv_result_money;
      TextView tvResultMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMoneyInSuccessBinding((ConstraintLayout) rootView, btSure, iconResult,
          binding_title, tvResult, tvResultHint, tvResultMoney);
    }
    // getResourceName maps the ID kept in id back to its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
