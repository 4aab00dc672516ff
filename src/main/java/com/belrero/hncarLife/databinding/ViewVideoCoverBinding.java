/*
 * Binds the view_video_cover layout, exposing its play-control and fullscreen images, a
 * LinearLayout, a progress bar, start and end progress labels, and the root itself. The inflate
 * overloads build the view tree and pass its root to bind. bind checks each required child in
 * turn, then either returns a binding with every field set or throws, naming the first child not
 * found.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

/**
 * A view binding class for the layout: {@code view_video_cover.xml}.
 */
public final class ViewVideoCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the root view doubles as this field, so coverTotal and getRoot() give
   * one view.
   */
  @NonNull
  public final ConstraintLayout coverTotal;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivPlayController;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final TextView tvEndProgress;

  @NonNull
  public final TextView tvStartProgress;

  private ViewVideoCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverTotal, @NonNull ImageView ivFullscreen,
      @NonNull ImageView ivPlayController, @NonNull LinearLayout llProgress,
      @NonNull ProgressBar pbProgressBar, @NonNull TextView tvEndProgress,
      @NonNull TextView tvStartProgress) {
    this.rootView = rootView;
    this.coverTotal = coverTotal;
    this.ivFullscreen = ivFullscreen;
    this.ivPlayController = ivPlayController;
    this.llProgress = llProgress;
    this.pbProgressBar = pbProgressBar;
    this.tvEndProgress = tvEndProgress;
    this.tvStartProgress = tvStartProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent true adds the root by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoCoverBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      // The root is taken as coverTotal without a lookup. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout coverTotal = (ConstraintLayout) rootView;

      // The six child lookups run in this order and stop at the first null. id then holds that
      // child's ID; a layout lacking ll_progress and tv_end_progress reports ll_progress.
      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play_controller;
      ImageView ivPlayController = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayController == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.pb_progress_bar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_end_progress;
      TextView tvEndProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndProgress == null) {
        break missingId;
      }

      id = R.id.tv_start_progress;
      TextView tvStartProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartProgress == null) {
        break missingId;
      }

      return new ViewVideoCoverBinding((ConstraintLayout) rootView, coverTotal, ivFullscreen,
          ivPlayController, llProgress, pbProgressBar, tvEndProgress, tvStartProgress);
    }
    // Only a break reaches this line. The ID is turned into its resource name, so the
    // NullPointerException names the view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
