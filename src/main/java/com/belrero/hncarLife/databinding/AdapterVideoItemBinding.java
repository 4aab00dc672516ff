/*
 * Binds the adapter_video_item layout, a ConstraintLayout with two text views for the current time
 * and the total time. Both inflate overloads end in bind, which finds time and then total_time by
 * ID and throws naming the first one missing.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class AdapterVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalTime;

  private AdapterVideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView time,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.time = time;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. addView below does so only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a view with a different root type fails here,
      // after both lookups succeed.
      return new AdapterVideoItemBinding((ConstraintLayout) rootView, time, totalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
