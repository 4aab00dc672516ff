/*
 * Gives typed, final references to two TextViews and a plain View in the
 * R.layout.adapter_common_detail_item tree. inflate builds the tree and calls bind, which looks up
 * content, form_name_line and title in that order. It stops at the first missing one with a
 * NullPointerException naming its id.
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

public final class AdapterCommonDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Typed only as View, so any kind of element under id form_name_line satisfies the lookup.
   */
  @NonNull
  public final View formNameLine;

  /**
   * Here the id title is bound directly as a TextView, not wrapped in ViewHeaderBinding as in
   * other bindings; each binding follows its own layout.
   */
  @NonNull
  public final TextView title;

  private AdapterCommonDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull View formNameLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.formNameLine = formNameLine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_common_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonDetailItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.form_name_line;
      View formNameLine = ViewBindings.findChildViewById(rootView, id);
      if (formNameLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterCommonDetailItemBinding((ConstraintLayout) rootView, content, formNameLine,
          title);
    }
    // id holds the first failed lookup, so a missing title gives text ending in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
