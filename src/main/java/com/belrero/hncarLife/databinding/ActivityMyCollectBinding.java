/*
 * Connects the activity_my_collect layout to a binding with a LinearLayout root, a ViewPager2 and
 * a nested ViewTabHeaderBinding built from the title view. inflate creates the views and bind
 * looks up the two children in order, throwing on the first missing one so that a returned binding
 * has both fields set.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belrero.hncarLife.R;

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTabHeaderBinding title;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityMyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTabHeaderBinding title, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.title = title;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; a non-null parent still sets its layout
    // params before the manual attach below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its ID.
    int id;
    // If title is missing, id stays R.id.title and vp_content is never searched.
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Created only after title is found non-null. It is this nested binding, not the view, that
      // the constructor stores.
      ViewTabHeaderBinding binding_title = ViewTabHeaderBinding.bind(title);

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityMyCollectBinding((LinearLayout) rootView, binding_title, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
