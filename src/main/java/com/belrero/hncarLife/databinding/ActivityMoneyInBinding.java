/*
 * Connects the activity_money_in layout to typed fields. inflate builds the view tree, bind looks
 * up each required child by ID and passes them to the private constructor, and getRoot returns the
 * top ConstraintLayout. The constructor is private, so callers must get an instance through
 * inflate or bind. bind either returns an object with every field set or throws, so a finished
 * binding holds no null field. The title field is a nested ViewHeaderBinding built from the title
 * view, not the raw view.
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

/**
 * Holds one final reference per required view, each set once in the constructor and never
 * reassigned.
 */
public final class ActivityMoneyInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final CardView cdBankCardList;

  @NonNull
  public final CardView cdInBody;

  @NonNull
  public final ImageView iconBank;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * A nested binding made by passing the view with ID title to ViewHeaderBinding.bind, so callers
   * reach the header's contents through it.
   */
  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvPeyType;

  @NonNull
  public final View vLine;

  private ActivityMoneyInBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSure,
      @NonNull CardView cdBankCardList, @NonNull CardView cdInBody, @NonNull ImageView iconBank,
      @NonNull LinearLayout llMoney, @NonNull ViewHeaderBinding title,
      @NonNull TextView tvActionName, @NonNull TextView tvBankName, @NonNull TextView tvBankType,
      @NonNull TextView tvPeyType, @NonNull View vLine) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.cdBankCardList = cdBankCardList;
    this.cdInBody = cdInBody;
    this.iconBank = iconBank;
    this.llMoney = llMoney;
    this.title = title;
    this.tvActionName = tvActionName;
    this.tvBankName = tvBankName;
    this.tvBankType = tvBankType;
    this.tvPeyType = tvPeyType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params derived from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. parent is still used to build the root's
    // layout params, and the inflater returns the layout's own root rather than parent. The attach
    // is then done by hand so that bind always receives that root.
    View root = inflater.inflate(R.layout.activity_money_in, parent, false);
    // attachToParent set to true with a null parent makes the next line throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyInBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its ID.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if bt_sure is found
    // but cd_bank_card_list is not, id still holds R.id.cd_bank_card_list when the block is left,
    // and the exception names that view.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.cd_bank_card_list;
      CardView cdBankCardList = ViewBindings.findChildViewById(rootView, id);
      if (cdBankCardList == null) {
        break missingId;
      }

      id = R.id.cd_in_body;
      CardView cdInBody = ViewBindings.findChildViewById(rootView, id);
      if (cdInBody == null) {
        break missingId;
      }

      id = R.id.icon_bank;
      ImageView iconBank = ViewBindings.findChildViewById(rootView, id);
      if (iconBank == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after title has been found non-null. The constructor receives this nested
      // binding in place of the raw view.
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

      id = R.id.tv_pey_type;
      TextView tvPeyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPeyType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMoneyInBinding((ConstraintLayout) rootView, btSure, cdBankCardList,
          cdInBody, iconBank, llMoney, binding_title, tvActionName, tvBankName, tvBankType,
          tvPeyType, vLine);
    }
    // Reached only through a break. getResourceName turns the numeric ID left in id into its full
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
