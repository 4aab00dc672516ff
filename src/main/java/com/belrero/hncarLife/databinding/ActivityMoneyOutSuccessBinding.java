/*
 * Connects the activity_money_out_success layout to typed fields. inflate creates the views, and
 * bind searches for eleven required children in a fixed order, passing them with the
 * ConstraintLayout root to the private constructor. The title view is stored as a nested
 * ViewHeaderBinding rather than a plain view. bind either returns a binding with all fields set or
 * throws on the first child it cannot find, so callers never see a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class ActivityMoneyOutSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final CardView cdOutBody;

  @NonNull
  public final ImageView iconResult;

  /**
   * Holds the binding produced by ViewHeaderBinding.bind for the view with ID title; the raw title
   * view is not kept.
   */
  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultHint;

  @NonNull
  public final TextView tvTitleBank;

  @NonNull
  public final TextView tvTitleBankValue;

  @NonNull
  public final TextView tvTitleMoney;

  @NonNull
  public final TextView tvTitleMoneyValue;

  @NonNull
  public final View vLine;

  private ActivityMoneyOutSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSure,
      @NonNull CardView cdOutBody, @NonNull ImageView iconResult, @NonNull ViewHeaderBinding title,
      @NonNull TextView tvResult, @NonNull TextView tvResultHint, @NonNull TextView tvTitleBank,
      @NonNull TextView tvTitleBankValue, @NonNull TextView tvTitleMoney,
      @NonNull TextView tvTitleMoneyValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.cdOutBody = cdOutBody;
    this.iconResult = iconResult;
    this.title = title;
    this.tvResult = tvResult;
    this.tvResultHint = tvResultHint;
    this.tvTitleBank = tvTitleBank;
    this.tvTitleBankValue = tvTitleBankValue;
    this.tvTitleMoney = tvTitleMoney;
    this.tvTitleMoneyValue = tvTitleMoneyValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyOutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is left unattached with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyOutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the returned view is the layout root, not parent. Any non-null parent
    // still provides the root's layout params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_money_out_success, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyOutSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its ID.
    int id;
    // Views are checked in declaration order and the first null ends the block. If tv_title_bank
    // is found but tv_title_bank_value is not, id holds R.id.tv_title_bank_value on exit and the
    // money and line views are never looked up.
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
      // Runs only after title is confirmed non-null. The nested binding replaces the raw view in
      // the constructor arguments.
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

      id = R.id.tv_title_bank;
      TextView tvTitleBank = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBank == null) {
        break missingId;
      }

      id = R.id.tv_title_bank_value;
      TextView tvTitleBankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBankValue == null) {
        break missingId;
      }

      id = R.id.tv_title_money;
      TextView tvTitleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_money_value;
      TextView tvTitleMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoneyValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityMoneyOutSuccessBinding((ConstraintLayout) rootView, btSure, cdOutBody,
          iconResult, binding_title, tvResult, tvResultHint, tvTitleBank, tvTitleBankValue,
          tvTitleMoney, tvTitleMoneyValue, vLine);
    }
    // Only reachable by a break. getResourceName turns the ID kept in id into its full resource
    // name, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
