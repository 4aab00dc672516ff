/*
 * View binding for dialog_poi_detail. inflate creates the layout, and bind finds its six child
 * views by id and returns them as public fields along with the ConstraintLayout root. Every field
 * is required: bind throws rather than return a binding with a missing view, so callers can use
 * the fields without null checks. The cast in bind needs the layout's top element to be a
 * ConstraintLayout.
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

/**
 * Binds dialog_poi_detail: the bottom sheet with a place's picture, name, address, distance and
 * navigation button.
 */
public final class DialogPoiDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button btDh;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView shopPic;

  private DialogPoiDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull Button btDh, @NonNull ImageView close, @NonNull TextView distance,
      @NonNull TextView name, @NonNull ImageView shopPic) {
    this.rootView = rootView;
    this.address = address;
    this.btDh = btDh;
    this.close = close;
    this.distance = distance;
    this.name = name;
    this.shopPic = shopPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below attaches the root only after inflation, with
    // params taken from parent when one is given.
    View root = inflater.inflate(R.layout.dialog_poi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoiDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Lookups run address, bt_dh, close, distance, name, shop_pic. If close is absent, for
    // example, id still holds R.id.close when the block is left.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bt_dh;
      Button btDh = ViewBindings.findChildViewById(rootView, id);
      if (btDh == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.shop_pic;
      ImageView shopPic = ViewBindings.findChildViewById(rootView, id);
      if (shopPic == null) {
        break missingId;
      }

      // Reached only when all six lookups have returned views.
      return new DialogPoiDetailBinding((ConstraintLayout) rootView, address, btDh, close,
          distance, name, shopPic);
    }
    // Only this one missing id is reported, even when later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
