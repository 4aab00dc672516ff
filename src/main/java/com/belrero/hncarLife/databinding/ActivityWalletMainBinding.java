/*
 * Gives typed, final references to the views of the R.layout.activity_wallet_main tree. The
 * inflate overloads build that tree and pass its root to bind. bind looks up eighteen child views
 * by id in a fixed order and hands them, with the root, to the private constructor. bind also
 * accepts a tree inflated elsewhere. Any absent view ends in a NullPointerException naming its id,
 * so an instance never holds a null field.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xhb.androidx.XBanner;
import com.belrero.hncarLife.R;

public final class ActivityWalletMainBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts it to ConstraintLayout, so a layout whose top element has another
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element with id banner must be an XBanner or a subclass. A mismatch throws
   * ClassCastException at the assignment in bind instead of being reported as missing.
   */
  @NonNull
  public final XBanner banner;

  @NonNull
  public final Button btOpenCard;

  @NonNull
  public final CardView cdMoney;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llMoneyAction;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llToOpen;

  @NonNull
  public final TextView moneyIn;

  @NonNull
  public final TextView moneyOut;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  /**
   * Typed only as View, so any kind of element under id v_line passes its lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineMiddle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores each
   * reference in the final field of the same name.
   */
  private ActivityWalletMainBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner banner,
      @NonNull Button btOpenCard, @NonNull CardView cdMoney, @NonNull FrameLayout flAction,
      @NonNull ImageView ivBack, @NonNull ImageView ivSetting, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llMoneyAction,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llToOpen, @NonNull TextView moneyIn,
      @NonNull TextView moneyOut, @NonNull TextView tvActivityTitle, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTitle, @NonNull View vLine, @NonNull View vLineMiddle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btOpenCard = btOpenCard;
    this.cdMoney = cdMoney;
    this.flAction = flAction;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.llLeft = llLeft;
    this.llMiddle = llMiddle;
    this.llMoneyAction = llMoneyAction;
    this.llRight = llRight;
    this.llToOpen = llToOpen;
    this.moneyIn = moneyIn;
    this.moneyOut = moneyOut;
    this.tvActivityTitle = tvActivityTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.vLine = vLine;
    this.vLineMiddle = vLineMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which is the view to hand to setContentView or to add to a
    // container when this binding backs a screen.
    return rootView;
  }

  @NonNull
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so a later
    // container applies its own defaults instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflate can build LayoutParams that match it. attachToRoot
    // stays false and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_wallet_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWalletMainBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Every success path returns from inside this block, so the code after it runs only after a
    // break for a missing view.
    missingId: {
      // The first null result breaks out, so only the earliest missing id in this order is
      // reported and later views go unchecked.
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id.
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_open_card;
      Button btOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (btOpenCard == null) {
        break missingId;
      }

      id = R.id.cd_money;
      CardView cdMoney = ViewBindings.findChildViewById(rootView, id);
      if (cdMoney == null) {
        break missingId;
      }

      id = R.id.fl_action;
      FrameLayout flAction = ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_money_action;
      LinearLayout llMoneyAction = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyAction == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_to_open;
      LinearLayout llToOpen = ViewBindings.findChildViewById(rootView, id);
      if (llToOpen == null) {
        break missingId;
      }

      id = R.id.money_in;
      TextView moneyIn = ViewBindings.findChildViewById(rootView, id);
      if (moneyIn == null) {
        break missingId;
      }

      id = R.id.money_out;
      TextView moneyOut = ViewBindings.findChildViewById(rootView, id);
      if (moneyOut == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_middle;
      View vLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vLineMiddle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The root cast happens here, after the
      // children are checked.
      return new ActivityWalletMainBinding((ConstraintLayout) rootView, banner, btOpenCard, cdMoney,
          flAction, ivBack, ivSetting, llLeft, llMiddle, llMoneyAction, llRight, llToOpen, moneyIn,
          moneyOut, tvActivityTitle, tvMoney, tvMoneyTitle, vLine, vLineMiddle);
    }
    // getResourceName turns the int id into package:type/entry form. If v_line were absent, id
    // would still hold R.id.v_line and the message would end with :id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
