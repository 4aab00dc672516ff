/*
 * Maps the authentication-failure layout onto typed view fields. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind finds each required child by id in a fixed
 * order and builds the binding only if all of them are present; otherwise it throws, naming the
 * first absent view. Fields are final and are set once by the private constructor.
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
 * 认证失败
 */
public final class ActivityRealNameAuthenticationFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView tvSuccess;

  private ActivityRealNameAuthenticationFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBack, @NonNull Button btRetry, @NonNull ImageView ivSuccess,
      @NonNull ViewHeaderBinding title, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btRetry = btRetry;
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
  public static ActivityRealNameAuthenticationFailureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationFailureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only supplies layout params, and attaching happens below. When
    // attachToParent is true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_real_name_authentication_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationFailureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves it naming the absent view.
      // With bt_back found and bt_retry missing, id is R.id.bt_retry when the block exits.
      id = R.id.bt_back;
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_retry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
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
      // The header view found above is wrapped in its own binding before tv_success is checked.
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new ActivityRealNameAuthenticationFailureBinding((ConstraintLayout) rootView, btBack,
          btRetry, ivSuccess, binding_title, tvSuccess);
    }
    // Turns the numeric id into its resource name, so the exception message names the view instead
    // of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
