/*
 * Maps the authentication-success layout onto typed fields for the complete button, the image, the
 * included header and the text view. Both inflate overloads end in bind. bind looks up the four
 * children by id and either constructs the binding through the private constructor or throws for
 * the first child it cannot find. getRoot returns the ConstraintLayout that was passed to bind.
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

/**
 * 认证成功
 */
public final class ActivityRealNameAuthenticationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btComplete;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView tvSuccess;

  private ActivityRealNameAuthenticationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btComplete, @NonNull ImageView ivSuccess, @NonNull ViewHeaderBinding title,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.ivSuccess = ivSuccess;
    this.title = title;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name_authentication_success, parent, false);
    // The inflater was told not to attach, so attaching is done here by hand. parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both bt_complete and tv_success
      // are absent, only bt_complete is reported.
      id = R.id.bt_complete;
      Button btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null, as the
      // field annotations require.
      return new ActivityRealNameAuthenticationSuccessBinding((ConstraintLayout) rootView, btComplete,
          ivSuccess, binding_title, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
