package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.hncarLife.R;

/**
 * A view binding class for the layout file {@code res/layout/activity_video_play.xml}.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because the layout root itself carries the play_root
   * role.
   */
  @NonNull
  public final ConstraintLayout playRoot;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playRoot) {
    this.rootView = rootView;
    this.playRoot = playRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new {@link ActivityVideoPlayBinding} instance.
   *
   * @param inflater The LayoutInflater to be used when inflating this binding instance.
   * @return A new {@link ActivityVideoPlayBinding} with views inflated and ready to be modified.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new {@link ActivityVideoPlayBinding} instance.
   *
   * @param inflater The LayoutInflater to be used when inflating this binding instance.
   * @param parent The view parent for this inflation. If this is not null, attachToParent must be
   * true to attach the new view to the view parent.
   * @param attachToParent If true, adds the new view to the view parent after inflated.
   * @return A new {@link ActivityVideoPlayBinding} with views inflated and ready to be modified.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the provided {@link View} to the flat {@link ActivityVideoPlayBinding}.
   *
   * @param rootView The view with which to bind.
   * @return A new {@link ActivityVideoPlayBinding} with the provided View bound.
   * @throws NullPointerException if {@code rootView} was null.
   */
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at runtime. This makes a null root fail
    // with a clear message.
    if (rootView == null) {
      NullPointerException nullRootViewException = new NullPointerException("rootView");
      throw nullRootViewException;
    }

    // No child lookup is made. The given root is used directly, so a root that is not a
    // ConstraintLayout fails here with ClassCastException.
    ConstraintLayout playRoot = (ConstraintLayout) rootView;

    return new ActivityVideoPlayBinding((ConstraintLayout) rootView, playRoot);
  }
}
