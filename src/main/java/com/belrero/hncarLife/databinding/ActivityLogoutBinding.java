/*
 * Gives typed access to the views of the activity_logout layout. inflate builds the view tree and
 * then calls bind, which looks up each required child by id in a fixed order. If every lookup
 * succeeds, bind hands all the views to the private constructor. The first id that is not found
 * stops the lookups and ends in a NullPointerException carrying that id's resource name. The title
 * child is an included header layout, so it is wrapped in its own ViewHeaderBinding rather than
 * held as a plain view.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

/**
 * Instances come only from bind, directly or through inflate, so every field is non-null once an
 * object exists.
 */
public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final TextView canNotReceive;

  @NonNull
  public final CardView cdBody;

  @NonNull
  public final View codeLine;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llHint;

  /**
   * Holds the nested binding for the included header, not the header view itself.
   */
  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView titleCode;

  @NonNull
  public final TextView titlePhone;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View userNameLine;

  /**
   * Private, so bind is the only place that can supply the checked views.
   */
  private ActivityLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSure,
      @NonNull TextView canNotReceive, @NonNull CardView cdBody, @NonNull View codeLine,
      @NonNull EditText etCode, @NonNull TextView getCode, @NonNull ImageView ivCode,
      @NonNull ImageView ivPhone, @NonNull LinearLayout llHint, @NonNull ViewHeaderBinding title,
      @NonNull TextView titleCode, @NonNull TextView titlePhone, @NonNull TextView userName,
      @NonNull View userNameLine) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.canNotReceive = canNotReceive;
    this.cdBody = cdBody;
    this.codeLine = codeLine;
    this.etCode = etCode;
    this.getCode = getCode;
    this.ivCode = ivCode;
    this.ivPhone = ivPhone;
    this.llHint = llHint;
    this.title = title;
    this.titleCode = titleCode;
    this.titlePhone = titlePhone;
    this.userName = userName;
    this.userNameLine = userNameLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root from the parent.
    // Attaching happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    // attachToParent set to true needs a non-null parent, because parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the id that was last looked up.
    int id;
    missingId: {
      // The lookups run in this order. Example: if both et_code and ll_hint are missing, et_code
      // is found missing first, so only et_code is reported.
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.can_not_receive;
      TextView canNotReceive = ViewBindings.findChildViewById(rootView, id);
      if (canNotReceive == null) {
        break missingId;
      }

      id = R.id.cd_body;
      CardView cdBody = ViewBindings.findChildViewById(rootView, id);
      if (cdBody == null) {
        break missingId;
      }

      id = R.id.code_line;
      View codeLine = ViewBindings.findChildViewById(rootView, id);
      if (codeLine == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.title;
      // The header must exist as a view first; only then is it bound. A header missing its own
      // inner views would fail inside ViewHeaderBinding.bind instead.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      ViewHeaderBinding title = ViewHeaderBinding.bind(titleView);

      id = R.id.title_code;
      TextView titleCode = ViewBindings.findChildViewById(rootView, id);
      if (titleCode == null) {
        break missingId;
      }

      id = R.id.title_phone;
      TextView titlePhone = ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_line;
      View userNameLine = ViewBindings.findChildViewById(rootView, id);
      if (userNameLine == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new ActivityLogoutBinding((ConstraintLayout) rootView, btSure, canNotReceive, cdBody,
          codeLine, etCode, getCode, ivCode, ivPhone, llHint, title, titleCode, titlePhone,
          userName, userNameLine);
    }
    // getResourceName gives the id's full name, so the message reads "Missing required view with
    // ID: " followed by something ending in "id/et_code" when et_code is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
