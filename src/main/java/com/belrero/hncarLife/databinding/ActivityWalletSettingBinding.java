/*
 * Gives typed, final references to three parts of the R.layout.activity_wallet_setting tree: a
 * RelativeLayout, a TextView and a nested header binding. bind checks ids in order: reset_pwd
 * first, then title, whose view goes to ViewHeaderBinding.bind at once, then tv_logoff. The first
 * absent id ends in a NullPointerException naming it.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class ActivityWalletSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout resetPwd;

  /**
   * Built by ViewHeaderBinding.bind from the view with id title, rather than found as a typed
   * view.
   */
  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView tvLogoff;

  /**
   * Private, so only bind creates instances, after every check has passed.
   */
  private ActivityWalletSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout resetPwd, @NonNull ViewHeaderBinding title,
      @NonNull TextView tvLogoff) {
    this.rootView = rootView;
    this.resetPwd = resetPwd;
    this.title = title;
    this.tvLogoff = tvLogoff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the LayoutParams only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletSettingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.reset_pwd;
      RelativeLayout resetPwd = ViewBindings.findChildViewById(rootView, id);
      if (resetPwd == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs before the tv_logoff lookup, so a failure inside the header bind propagates first and
      // tv_logoff is never checked.
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      id = R.id.tv_logoff;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      return new ActivityWalletSettingBinding((ConstraintLayout) rootView, resetPwd,
          binding_title, tvLogoff);
    }
    // Reached only by a break; id names the missing view, given as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
