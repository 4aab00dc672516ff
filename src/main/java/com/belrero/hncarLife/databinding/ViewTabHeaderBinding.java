/*
 * Wraps the view_tab_header layout in typed references to its back image, tab strip, title and
 * action text. Both inflate methods build the view tree and end in bind, which finds each child
 * once and stores it in final fields.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belrero.hncarLife.R;

/**
 * A view binding class for the layout: {@code view_tab_header.xml}.
 */
public final class ViewTabHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TabLayout tbTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAction;

  private ViewTabHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout clTitle, @NonNull TabLayout tbTop, @NonNull TextView title,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.back = back;
    this.clTitle = clTitle;
    this.tbTop = tbTop;
    this.title = title;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tab_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabHeaderBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first child not found, leaving id set to that
      // child. A layout lacking both tb_top and title reports only tb_top.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // clTitle is the root itself, so clTitle and getRoot() return the same object. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      id = R.id.tb_top;
      TabLayout tbTop = ViewBindings.findChildViewById(rootView, id);
      if (tbTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new ViewTabHeaderBinding((ConstraintLayout) rootView, back, clTitle, tbTop, title,
          tvAction);
    }
    // Reached only by a break. The numeric id is turned into its resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
