/*
 * View binding for fragment_mine. bind looks up thirteen child views by id under the LinearLayout
 * root and keeps them as public non-null fields, and both inflate methods end in bind. Every
 * lookup must succeed: bind stops at the first id it cannot find and throws, naming that id. A
 * layout edit that renames or removes any of these ids therefore makes bind throw at runtime.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

/**
 * Binds fragment_mine: the user header, the four shop/wallet entries and the menu rows of the
 * Mine tab.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView myCoupon;

  @NonNull
  public final TextView myOrder;

  @NonNull
  public final TextView myPower;

  @NonNull
  public final TextView myWallet;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlEmpower;

  @NonNull
  public final RelativeLayout rlFinger;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlTerminal;

  @NonNull
  public final TextView toRealName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivSetting, @NonNull TextView myCoupon, @NonNull TextView myOrder,
      @NonNull TextView myPower, @NonNull TextView myWallet, @NonNull TextView name,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlEmpower,
      @NonNull RelativeLayout rlFinger, @NonNull RelativeLayout rlService,
      @NonNull RelativeLayout rlTerminal, @NonNull TextView toRealName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSetting = ivSetting;
    this.myCoupon = myCoupon;
    this.myOrder = myOrder;
    this.myPower = myPower;
    this.myWallet = myWallet;
    this.name = name;
    this.rlCollect = rlCollect;
    this.rlEmpower = rlEmpower;
    this.rlFinger = rlFinger;
    this.rlService = rlService;
    this.rlTerminal = rlTerminal;
    this.toRealName = toRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. The root is added to parent afterwards, so bind
    // still receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.my_coupon;
      TextView myCoupon = ViewBindings.findChildViewById(rootView, id);
      if (myCoupon == null) {
        break missingId;
      }

      id = R.id.my_order;
      TextView myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.my_power;
      TextView myPower = ViewBindings.findChildViewById(rootView, id);
      if (myPower == null) {
        break missingId;
      }

      id = R.id.my_wallet;
      TextView myWallet = ViewBindings.findChildViewById(rootView, id);
      if (myWallet == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not only its direct children.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_empower;
      RelativeLayout rlEmpower = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpower == null) {
        break missingId;
      }

      id = R.id.rl_finger;
      RelativeLayout rlFinger = ViewBindings.findChildViewById(rootView, id);
      if (rlFinger == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rl_terminal;
      RelativeLayout rlTerminal = ViewBindings.findChildViewById(rootView, id);
      if (rlTerminal == null) {
        break missingId;
      }

      id = R.id.to_real_name;
      TextView toRealName = ViewBindings.findChildViewById(rootView, id);
      if (toRealName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned views; the argument order must match
      // the constructor's.
      return new FragmentMineBinding((LinearLayout) rootView, ivHeader, ivSetting, myCoupon,
          myOrder, myPower, myWallet, name, rlCollect, rlEmpower, rlFinger, rlService, rlTerminal,
          toRealName);
    }
    // With rl_finger absent, for example, id is R.id.rl_finger here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, before any caller can touch the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
