/*
 * Connects the activity_money_out layout to typed fields. inflate builds the views, bind looks up
 * nine required children in a fixed order, and the private constructor stores them with the
 * ConstraintLayout root. The title view is wrapped as a ViewHeaderBinding before storage. Any
 * missing child makes bind throw, naming the first one that was not found, so a built binding has
 * every field set.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityMoneyOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final CardView cdOutBody;

  /**
   * Typed as LinearLayout, so the view with ID cl_money must be a LinearLayout or the lookup's
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clMoney;

  @NonNull
  public final ImageView iconBank;

  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final View vLine;

  private ActivityMoneyOutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSure,
      @NonNull CardView cdOutBody, @NonNull LinearLayout clMoney, @NonNull ImageView iconBank,
      @NonNull ViewHeaderBinding title, @NonNull TextView tvActionName,
      @NonNull TextView tvBankName, @NonNull TextView tvBankType, @NonNull View vLine) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.cdOutBody = cdOutBody;
    this.clMoney = clMoney;
    this.iconBank = iconBank;
    this.title = title;
    this.tvActionName = tvActionName;
    this.tvBankName = tvBankName;
    this.tvBankType = tvBankType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root, not parent. A non-null parent still
    // supplies the root's layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_money_out, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyOutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its ID.
    int id;
    // Each step records the ID before looking it up, so a break leaves id pointing at the view
    // that failed. For example, a missing cl_money leaves id as R.id.cl_money, and icon_bank and
    // later views are never searched.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.cd_out_body;
      CardView cdOutBody = ViewBindings.findChildViewById(rootView, id);
      if (cdOutBody == null) {
        break missingId;
      }

      id = R.id.cl_money;
      // findChildViewById is generic, so the LinearLayout type is checked only at this assignment,
      // not inside the lookup.
      LinearLayout clMoney = ViewBindings.findChildViewById(rootView, id);
      if (clMoney == null) {
        break missingId;
      }

      id = R.id.icon_bank;
      ImageView iconBank = ViewBindings.findChildViewById(rootView, id);
      if (iconBank == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built only after the null check on title; the nested binding, not the raw view, is what
      // the constructor gets.
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      id = R.id.tv_action_name;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_type;
      TextView tvBankType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityMoneyOutBinding((ConstraintLayout) rootView, btSure, cdOutBody, clMoney,
          iconBank, binding_title, tvActionName, tvBankName, tvBankType, vLine);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the thrown
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
