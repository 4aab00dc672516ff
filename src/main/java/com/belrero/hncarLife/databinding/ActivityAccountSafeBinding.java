/*
 * Binds the views of the activity_account_safe layout to typed fields. The inflate overloads
 * create the view tree and delegate to bind. bind resolves thirteen required children in a fixed
 * order, wraps the title view in a nested header binding, and builds the instance through the
 * private constructor. The first view that cannot be found ends the lookups, and bind then throws
 * a NullPointerException naming that view's resource id, so callers either get every field filled
 * or no binding at all.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class ActivityAccountSafeBinding implements ViewBinding {
  /**
   * Private root kept for getRoot; bind casts whatever root it is given to ConstraintLayout, so a
   * layout whose top element differs fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final ImageView ivRight4;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RelativeLayout rlPhoneNumber;

  @NonNull
  public final RelativeLayout rlRealName;

  @NonNull
  public final RelativeLayout rlUnregister;

  @NonNull
  public final RelativeLayout rlUpdatePwd;

  /**
   * Header binding built from the included title view, giving typed access to the header's inner
   * views.
   */
  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView unregister;

  @NonNull
  public final TextView updatePwd;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameTitle;

  private ActivityAccountSafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight1, @NonNull ImageView ivRight3, @NonNull ImageView ivRight4,
      @NonNull TextView phoneNumber, @NonNull RelativeLayout rlPhoneNumber,
      @NonNull RelativeLayout rlRealName, @NonNull RelativeLayout rlUnregister,
      @NonNull RelativeLayout rlUpdatePwd, @NonNull ViewHeaderBinding title,
      @NonNull TextView unregister, @NonNull TextView updatePwd, @NonNull TextView userName,
      @NonNull TextView userNameTitle) {
    this.rootView = rootView;
    this.ivRight1 = ivRight1;
    this.ivRight3 = ivRight3;
    this.ivRight4 = ivRight4;
    this.phoneNumber = phoneNumber;
    this.rlPhoneNumber = rlPhoneNumber;
    this.rlRealName = rlRealName;
    this.rlUnregister = rlUnregister;
    this.rlUpdatePwd = rlUpdatePwd;
    this.title = title;
    this.unregister = unregister;
    this.updatePwd = updatePwd;
    this.userName = userName;
    this.userNameTitle = userNameTitle;
  }

  /**
   * Returns the root the binding was built from, which is the view to install as the screen's
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only supplies layout params, and any attaching is
    // done below by addView. This keeps one path into bind for both cases.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error code with id
    // still holding the missing view; for example, if rl_real_name is absent, the three images,
    // phone_number and rl_phone_number are found, and the error reports R.id.rl_real_name.
    missingId: {
      id = R.id.iv_right1;
      // findChildViewById looks among rootView's descendants, not at rootView itself, and returns
      // null if nothing has the id.
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right3;
      ImageView ivRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight3 == null) {
        break missingId;
      }

      id = R.id.iv_right4;
      ImageView ivRight4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight4 == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.rl_phone_number;
      RelativeLayout rlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rl_real_name;
      RelativeLayout rlRealName = ViewBindings.findChildViewById(rootView, id);
      if (rlRealName == null) {
        break missingId;
      }

      id = R.id.rl_unregister;
      RelativeLayout rlUnregister = ViewBindings.findChildViewById(rootView, id);
      if (rlUnregister == null) {
        break missingId;
      }

      id = R.id.rl_update_pwd;
      RelativeLayout rlUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdatePwd == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a generic View because it is turned into a nested binding on the next step
      // rather than stored as is.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Nested binding for the header; its construction depends only on the view found above.
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      id = R.id.unregister;
      TextView unregister = ViewBindings.findChildViewById(rootView, id);
      if (unregister == null) {
        break missingId;
      }

      id = R.id.update_pwd;
      TextView updatePwd = ViewBindings.findChildViewById(rootView, id);
      if (updatePwd == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_title;
      TextView userNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (userNameTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null, so every @NonNull field is
      // filled.
      return new ActivityAccountSafeBinding((ConstraintLayout) rootView, ivRight1, ivRight3,
          ivRight4, phoneNumber, rlPhoneNumber, rlRealName, rlUnregister, rlUpdatePwd,
          binding_title, unregister, updatePwd, userName, userNameTitle);
    }
    // Converts the id left by the failed lookup into its resource name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
