/*
 * Holds typed references to the views of the adapter_my_common_item layout: an icon inside a card,
 * a title and a visit text, all under a ConstraintLayout root. Either inflate overload builds the
 * layout and hands it to bind. bind looks up each child by ID and stops at the first missing one,
 * throwing with that view's name. bind can also be called directly on a view that is already
 * inflated.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class AdapterMyCommonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdIcon;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as the view returned by getRoot, because bind assigns the cast root view to it
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView visit;

  private AdapterMyCommonItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdIcon,
      @NonNull ImageView icon, @NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull TextView visit) {
    this.rootView = rootView;
    this.cdIcon = cdIcon;
    this.icon = icon;
    this.root = root;
    this.title = title;
    this.visit = visit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the layout gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent still supplies layout params, then attaches
    // by hand below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.adapter_my_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyCommonItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Lookups run in the order cd_icon, icon, title, visit. id always holds the ID of the view
    // last tried, so the error names the first one missing.
    missingId: {
      id = R.id.cd_icon;
      CardView cdIcon = ViewBindings.findChildViewById(rootView, id);
      if (cdIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the given view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visit;
      TextView visit = ViewBindings.findChildViewById(rootView, id);
      if (visit == null) {
        break missingId;
      }

      return new AdapterMyCommonItemBinding((ConstraintLayout) rootView, cdIcon, icon, root, title,
          visit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
