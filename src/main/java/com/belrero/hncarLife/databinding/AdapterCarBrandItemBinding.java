/*
 * Gives typed, final references to an ImageView and a TextView in the
 * R.layout.adapter_car_brand_item tree. inflate builds the tree and calls bind, which looks up
 * icon and then name. It builds the instance only when both are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.belrero.hncarLife.R;

public final class AdapterCarBrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private AdapterCarBrandItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no LayoutParams, and a container that
    // adds it later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root keep LayoutParams from its layout_ attributes. With
    // attachToParent false, the caller decides when to attach, which suits a container that adds
    // children itself.
    View root = inflater.inflate(R.layout.adapter_car_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarBrandItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      // A null here reports icon, and name is then not looked up.
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AdapterCarBrandItemBinding((ConstraintLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
