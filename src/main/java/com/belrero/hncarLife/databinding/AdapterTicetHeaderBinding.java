/*
 * Binds the adapter_ticet_header layout: a LinearLayout root with a coupon count text and a
 * picture. inflate creates the view unattached, optionally adds it to the parent, and calls bind.
 * bind finds both children by ID or throws with the missing ID's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class AdapterTicetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final ImageView pic;

  private AdapterTicetHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView couponCount,
      @NonNull ImageView pic) {
    this.rootView = rootView;
    this.couponCount = couponCount;
    this.pic = pic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTicetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTicetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params. When attachToParent
    // is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ticet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTicetHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // coupon_count is checked before pic, so if both are missing the message names coupon_count.
    missingId: {
      id = R.id.coupon_count;
      TextView couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new AdapterTicetHeaderBinding((LinearLayout) rootView, couponCount, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
