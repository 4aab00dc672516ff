/*
 * Wraps the activity_net_dict layout's root ConstraintLayout. It exposes no child views, so bind
 * only checks and casts the root it is given, and inflate just creates the layout and hands its
 * root to bind.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.hncarLife.R;

public final class ActivityNetDictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNetDictBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetDictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_net_dict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetDictBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView, so a null is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any ConstraintLayout is accepted; any other view type throws ClassCastException.
    return new ActivityNetDictBinding((ConstraintLayout) rootView);
  }
}
