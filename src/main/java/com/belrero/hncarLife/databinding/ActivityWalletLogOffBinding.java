/*
 * Gives the wallet log-off screen typed access to its confirm button, card body, agreement
 * checkbox, result icon, result texts and included header. inflate builds the tree from
 * activity_wallet_log_off and passes it to bind. bind finds each view by id in a fixed order and,
 * at the first one not found, throws a NullPointerException carrying that view's resource name.
 * After a successful bind, every looked-up view is non-null and the root is the layout's
 * ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class ActivityWalletLogOffBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields give the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final CardView cdOutBody;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final ImageView iconResult;

  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultHint;

  @NonNull
  public final TextView userAgreement;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up view for
   * null.
   */
  private ActivityWalletLogOffBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSure,
      @NonNull CardView cdOutBody, @NonNull CheckBox checkboxAgree, @NonNull ImageView iconResult,
      @NonNull ViewHeaderBinding title, @NonNull TextView tvResult, @NonNull TextView tvResultHint,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.cdOutBody = cdOutBody;
    this.checkboxAgree = checkboxAgree;
    this.iconResult = iconResult;
    this.title = title;
    this.tvResult = tvResult;
    this.tvResultHint = tvResultHint;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so the root passed to bind is the layout itself even
    // when a parent is given; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletLogOffBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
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

      id = R.id.checkbox_agree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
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
      // The header is wrapped in its own binding right after it is found, before the remaining
      // lookups run.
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

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityWalletLogOffBinding((ConstraintLayout) rootView, btSure, cdOutBody,
          checkboxAgree, iconResult, binding_title, tvResult, tvResultHint, userAgreement);
    }
    // Converts the id of the failed lookup into its resource name for the message; for example, if
    // the tv_result lookup fails, that id's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
