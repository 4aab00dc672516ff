/*
 * Maps the splash layout onto an image, a timer container and the timer text. There is no nested
 * binding, so bind performs three plain id lookups before constructing the binding. It throws with
 * the resource name of the first absent view.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

/**
 * Splash
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView openScreen;

  /**
   * Typed as FrameLayout, so the element with id rl_timer must be a FrameLayout, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlTimer;

  @NonNull
  public final TextView tvTimer;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView openScreen,
      @NonNull FrameLayout rlTimer, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.openScreen = openScreen;
    this.rlTimer = rlTimer;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first failure. With open_screen missing, rl_timer and tv_timer are
      // never searched and the message names open_screen.
      id = R.id.open_screen;
      ImageView openScreen = ViewBindings.findChildViewById(rootView, id);
      if (openScreen == null) {
        break missingId;
      }

      id = R.id.rl_timer;
      FrameLayout rlTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // All three views were found, so the constructor receives only non-null references.
      return new ActivitySplashBinding((ConstraintLayout) rootView, openScreen, rlTimer, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
