/*
 * Gives typed, final references to the R.layout.activity_wallet_reset_pwd tree: ten Buttons, seven
 * ImageViews, two TextViews and a nested header binding. The inflate overloads build the tree and
 * pass its root to bind. bind checks each id in a fixed order and hands the results to the private
 * constructor; it also accepts a tree inflated elsewhere. The header is resolved last: bind finds
 * the view with id title and delegates it to ViewHeaderBinding.bind. So its children are checked
 * only after every other view here has been found.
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

public final class ActivityWalletResetPwdBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, not a Button like the other b-prefixed fields. Its lookup in bind assigns into
   * ImageView, so the element with id b_back must match that type.
   */
  @NonNull
  public final ImageView bBack;

  /**
   * Each Button field needs a Button, or a subclass, under its id. Another class throws
   * ClassCastException at the assignment in bind.
   */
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

  @NonNull
  public final TextView mainSubTitle;

  @NonNull
  public final TextView mainTitle;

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

  /**
   * Holds a binding object rather than a view. bind finds the view with id title and wraps it with
   * ViewHeaderBinding.bind, so the header's own children are reached through this field.
   */
  @NonNull
  public final ViewHeaderBinding title;

  /**
   * Private, so only bind can build an instance, after all its checks. It only copies its
   * arguments into fields.
   */
  private ActivityWalletResetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bBack,
      @NonNull Button bEight, @NonNull Button bFive, @NonNull Button bFour, @NonNull Button bNine,
      @NonNull Button bOne, @NonNull Button bSeven, @NonNull Button bSix, @NonNull Button bThree,
      @NonNull Button bTwo, @NonNull Button bZero, @NonNull TextView mainSubTitle,
      @NonNull TextView mainTitle, @NonNull ImageView pFive, @NonNull ImageView pFour,
      @NonNull ImageView pOne, @NonNull ImageView pSix, @NonNull ImageView pThree,
      @NonNull ImageView pTwo, @NonNull ViewHeaderBinding title) {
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
    this.mainSubTitle = mainSubTitle;
    this.mainTitle = mainTitle;
    this.pFive = pFive;
    this.pFour = pFour;
    this.pOne = pOne;
    this.pSix = pSix;
    this.pThree = pThree;
    this.pTwo = pTwo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout; the header's root is reached through title instead.
    return rootView;
  }

  @NonNull
  public static ActivityWalletResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, and a later container
    // applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here. Attaching is always done separately below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWalletResetPwdBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // The code after this block runs only after a break, because every success path returns from
    // inside it.
    missingId: {
      // Lookups run in this order and stop at the first null, so only the earliest missing id is
      // reported.
      id = R.id.b_back;
      ImageView bBack = ViewBindings.findChildViewById(rootView, id);
      if (bBack == null) {
        break missingId;
      }

      id = R.id.b_eight;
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

      id = R.id.main_sub_title;
      TextView mainSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainSubTitle == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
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

      id = R.id.title;
      // Fetched as a plain View; its concrete type is left to the header binding below.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Any exception from ViewHeaderBinding.bind propagates straight out of this method,
      // bypassing the message built below.
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      // Reached only when all nineteen direct lookups and the header bind have succeeded.
      return new ActivityWalletResetPwdBinding((ConstraintLayout) rootView, bBack, bEight, bFive,
          bFour, bNine, bOne, bSeven, bSix, bThree, bTwo, bZero, mainSubTitle, mainTitle, pFive,
          pFour, pOne, pSix, pThree, pTwo, binding_title);
    }
    // id still holds the id of the failed lookup. For a missing p_six, getResourceName gives
    // package:type/entry text ending in :id/p_six.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
