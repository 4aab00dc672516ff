/*
 * View binding for view_header. bind finds five child views by id under the ConstraintLayout root
 * and stores them with the root, which serves twice, as rootView and as clTitle. Only the five
 * looked-up ids can be reported missing; a root of another type fails the cast with a
 * ClassCastException instead.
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
 * A view binding class for the layout: {@code view_header.xml}, the title bar included as
 * {@code title}. clTitle is the root itself.
 */
public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TabLayout tbTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAction;

  private ViewHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivAction, @NonNull TabLayout tbTop,
      @NonNull TextView title, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.back = back;
    this.clTitle = clTitle;
    this.ivAction = ivAction;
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
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the header's own root, then added to parent if asked.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // There is no lookup here, so clTitle can never be reported missing, and id keeps
      // R.id.back's value at this point.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      // tb_top must be a Material TabLayout; the generic lookup result is cast to the declared
      // type on assignment.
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

      // rootView is passed twice, once for the private root and once for clTitle, so both fields
      // refer to the same object.
      return new ViewHeaderBinding((ConstraintLayout) rootView, back, clTitle, ivAction, tbTop,
          title, tvAction);
    }
    // Resolves the failed id to its resource name for the message, for example R.id.tv_action when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
