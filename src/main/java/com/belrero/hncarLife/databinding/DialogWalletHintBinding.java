/*
 * Gives typed access to seven views of the R.layout.dialog_wallet_hint layout: one Button, one
 * CheckBox, two ImageViews and three TextViews. The one-argument inflate delegates to the
 * three-argument one, which hands the inflated root to bind. bind checks each id in turn and
 * either returns a holder whose public fields are all non-null or throws for the first id it
 * cannot find.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class DialogWalletHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView midIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAgreement;

  private DialogWalletHintBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSure,
      @NonNull CheckBox checkboxAgree, @NonNull ImageView close, @NonNull ImageView midIcon,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.checkboxAgree = checkboxAgree;
    this.close = close;
    this.midIcon = midIcon;
    this.subTitle = subTitle;
    this.title = title;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wallet_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletHintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bt_sure, checkbox_agree, close, mid_icon, sub_title, title,
    // tv_agreement, so when several views are absent the earliest in that order is the one
    // reported.
    missingId: {
      id = R.id.bt_sure;
      // findChildViewById searches only the children of rootView and their subtrees, and returns
      // null when none of them carries the id; a found view of another type fails this assignment
      // with ClassCastException instead.
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.checkbox_agree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.mid_icon;
      ImageView midIcon = ViewBindings.findChildViewById(rootView, id);
      if (midIcon == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogWalletHintBinding((ConstraintLayout) rootView, btSure, checkboxAgree, close,
          midIcon, subTitle, title, tvAgreement);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know,
    // and in that case that exception replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
