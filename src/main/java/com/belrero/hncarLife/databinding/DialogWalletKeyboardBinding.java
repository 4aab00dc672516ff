/*
 * Binds the R.layout.dialog_wallet_keyboard layout to 23 typed public fields: ten Buttons, eight
 * ImageViews, two nested ConstraintLayouts and three TextViews. Either inflate overload inflates
 * the layout and passes its root to bind. bind resolves every id in a fixed order and constructs
 * the holder only after all 23 resolve, otherwise throwing a NullPointerException that names the
 * first unresolved id. All fields are final, so a holder keeps the views it was built with, and
 * callers read them directly.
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

public final class DialogWalletKeyboardBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and returned by getRoot; every public field below is a
   * view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the ten Button fields, bBack is typed ImageView, so the b_back view must be an
   * ImageView or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView bBack;

  @NonNull
  public final Button bEight;

  @NonNull
  public final Button bFive;

  @NonNull
  public final Button bFour;

  @NonNull
  public final Button bNine;

  @NonNull
  public final Button bOne;

  @NonNull
  public final Button bSeven;

  @NonNull
  public final Button bSix;

  @NonNull
  public final Button bThree;

  @NonNull
  public final Button bTwo;

  @NonNull
  public final Button bZero;

  /**
   * clKey and clPwd are themselves containers, yet bind still finds views nested inside them,
   * because findChildViewById searches whole subtrees under rootView.
   */
  @NonNull
  public final ConstraintLayout clKey;

  @NonNull
  public final ConstraintLayout clPwd;

  @NonNull
  public final ImageView ivClose;

  /**
   * The six pX fields are separate, and bind resolves them in the alphabetical id order p_five,
   * p_four, p_one, p_six, p_three, p_two rather than in numeric order.
   */
  @NonNull
  public final ImageView pFive;

  @NonNull
  public final ImageView pFour;

  @NonNull
  public final ImageView pOne;

  @NonNull
  public final ImageView pSix;

  @NonNull
  public final ImageView pThree;

  @NonNull
  public final ImageView pTwo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvInputHint;

  @NonNull
  public final TextView tvMoney;

  /**
   * Parameters follow the order in which bind resolves the ids; adding a view to the required set
   * means changing the fields, this signature and bind together.
   */
  private DialogWalletKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bBack,
      @NonNull Button bEight, @NonNull Button bFive, @NonNull Button bFour, @NonNull Button bNine,
      @NonNull Button bOne, @NonNull Button bSeven, @NonNull Button bSix, @NonNull Button bThree,
      @NonNull Button bTwo, @NonNull Button bZero, @NonNull ConstraintLayout clKey,
      @NonNull ConstraintLayout clPwd, @NonNull ImageView ivClose, @NonNull ImageView pFive,
      @NonNull ImageView pFour, @NonNull ImageView pOne, @NonNull ImageView pSix,
      @NonNull ImageView pThree, @NonNull ImageView pTwo, @NonNull TextView title,
      @NonNull TextView tvInputHint, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.bBack = bBack;
    this.bEight = bEight;
    this.bFive = bFive;
    this.bFour = bFour;
    this.bNine = bNine;
    this.bOne = bOne;
    this.bSeven = bSeven;
    this.bSix = bSix;
    this.bThree = bThree;
    this.bTwo = bTwo;
    this.bZero = bZero;
    this.clKey = clKey;
    this.clPwd = clPwd;
    this.ivClose = ivClose;
    this.pFive = pFive;
    this.pFour = pFour;
    this.pOne = pOne;
    this.pSix = pSix;
    this.pThree = pThree;
    this.pTwo = pTwo;
    this.title = title;
    this.tvInputHint = tvInputHint;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not parent, comes back; parent is used
    // only to build layout params.
    View root = inflater.inflate(R.layout.dialog_wallet_keyboard, parent, false);
    // attachToParent may be true only with a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id holding the failing id, which
    // the code after the block turns into the error message; all 23 lookups must pass to reach the
    // return.
    missingId: {
      id = R.id.b_back;
      ImageView bBack = ViewBindings.findChildViewById(rootView, id);
      if (bBack == null) {
        break missingId;
      }

      id = R.id.b_eight;
      // Assigning the generic result to a Button variable inserts a cast, so a b_eight view of
      // another type throws ClassCastException here rather than yielding null.
      Button bEight = ViewBindings.findChildViewById(rootView, id);
      if (bEight == null) {
        break missingId;
      }

      id = R.id.b_five;
      Button bFive = ViewBindings.findChildViewById(rootView, id);
      if (bFive == null) {
        break missingId;
      }

      id = R.id.b_four;
      Button bFour = ViewBindings.findChildViewById(rootView, id);
      if (bFour == null) {
        break missingId;
      }

      id = R.id.b_nine;
      Button bNine = ViewBindings.findChildViewById(rootView, id);
      if (bNine == null) {
        break missingId;
      }

      id = R.id.b_one;
      Button bOne = ViewBindings.findChildViewById(rootView, id);
      if (bOne == null) {
        break missingId;
      }

      id = R.id.b_seven;
      Button bSeven = ViewBindings.findChildViewById(rootView, id);
      if (bSeven == null) {
        break missingId;
      }

      id = R.id.b_six;
      Button bSix = ViewBindings.findChildViewById(rootView, id);
      if (bSix == null) {
        break missingId;
      }

      id = R.id.b_three;
      Button bThree = ViewBindings.findChildViewById(rootView, id);
      if (bThree == null) {
        break missingId;
      }

      id = R.id.b_two;
      Button bTwo = ViewBindings.findChildViewById(rootView, id);
      if (bTwo == null) {
        break missingId;
      }

      id = R.id.b_zero;
      Button bZero = ViewBindings.findChildViewById(rootView, id);
      if (bZero == null) {
        break missingId;
      }

      id = R.id.cl_key;
      ConstraintLayout clKey = ViewBindings.findChildViewById(rootView, id);
      if (clKey == null) {
        break missingId;
      }

      id = R.id.cl_pwd;
      ConstraintLayout clPwd = ViewBindings.findChildViewById(rootView, id);
      if (clPwd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.p_five;
      ImageView pFive = ViewBindings.findChildViewById(rootView, id);
      if (pFive == null) {
        break missingId;
      }

      id = R.id.p_four;
      ImageView pFour = ViewBindings.findChildViewById(rootView, id);
      if (pFour == null) {
        break missingId;
      }

      id = R.id.p_one;
      ImageView pOne = ViewBindings.findChildViewById(rootView, id);
      if (pOne == null) {
        break missingId;
      }

      id = R.id.p_six;
      ImageView pSix = ViewBindings.findChildViewById(rootView, id);
      if (pSix == null) {
        break missingId;
      }

      id = R.id.p_three;
      ImageView pThree = ViewBindings.findChildViewById(rootView, id);
      if (pThree == null) {
        break missingId;
      }

      id = R.id.p_two;
      ImageView pTwo = ViewBindings.findChildViewById(rootView, id);
      if (pTwo == null) {
        break missingId;
      }

      // R.id.title is also used by DialogWalletHintBinding, but the lookup is limited to this
      // rootView, so only a title under this layout's root is returned.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_input_hint;
      TextView tvInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; any other root type throws
      // ClassCastException even when all lookups succeeded.
      return new DialogWalletKeyboardBinding((ConstraintLayout) rootView, bBack, bEight, bFive,
          bFour, bNine, bOne, bSeven, bSix, bThree, bTwo, bZero, clKey, clPwd, ivClose, pFive,
          pFour, pOne, pSix, pThree, pTwo, title, tvInputHint, tvMoney);
    }
    // Example: if every view through b_zero is found but cl_key is absent, id is R.id.cl_key and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
