/*
 * Provides typed fields for the adapter_terminal_item layout: a CardView holding a plate number,
 * user, IMEI, sign date, a stop-sign text and four images. inflate builds the card unattached and
 * calls bind, which finds nine children by ID in a fixed order. The first lookup that returns null
 * ends the search, and bind throws with that view's resource name. As a result, callers never
 * receive a binding with a null field.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class AdapterTerminalItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btStopSign;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final ImageView ivImei;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvUser;

  private AdapterTerminalItemBinding(@NonNull CardView rootView, @NonNull TextView btStopSign,
      @NonNull ImageView ivData, @NonNull ImageView ivImei, @NonNull ImageView ivStatus,
      @NonNull ImageView ivUser, @NonNull TextView plateNumber, @NonNull TextView tvImei,
      @NonNull TextView tvSignDate, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btStopSign = btStopSign;
    this.ivData = ivData;
    this.ivImei = ivImei;
    this.ivStatus = ivStatus;
    this.ivUser = ivUser;
    this.plateNumber = plateNumber;
    this.tvImei = tvImei;
    this.tvSignDate = tvSignDate;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTerminalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the card's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTerminalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. When attachToParent is true, the view is added
    // after inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_terminal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTerminalItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // IDs are checked in the order bt_stop_sign, iv_data, iv_imei, iv_status, iv_user,
    // plate_number, tv_imei, tv_sign_date, tv_user. For example, if iv_status and tv_user are both
    // absent, only iv_status is reported.
    missingId: {
      id = R.id.bt_stop_sign;
      TextView btStopSign = ViewBindings.findChildViewById(rootView, id);
      if (btStopSign == null) {
        break missingId;
      }

      id = R.id.iv_data;
      ImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.iv_imei;
      ImageView ivImei = ViewBindings.findChildViewById(rootView, id);
      if (ivImei == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.plate_number;
      TextView plateNumber = ViewBindings.findChildViewById(rootView, id);
      if (plateNumber == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new AdapterTerminalItemBinding((CardView) rootView, btStopSign, ivData, ivImei,
          ivStatus, ivUser, plateNumber, tvImei, tvSignDate, tvUser);
    }
    // getResourceName turns the ID left in id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
