/*
 * Binds the activity_car_brand layout, which holds two RecyclerViews and a header. The inflate
 * overloads create the view tree, and bind looks up the lists and the header view by id. It wraps
 * the header in a nested binding and returns the assembled instance. A missing view stops the
 * lookups and leads to a NullPointerException naming its resource id.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class ActivityCarBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate from brandList; the two lists are independent views, and this class does not link
   * them.
   */
  @NonNull
  public final RecyclerView brandIndexList;

  @NonNull
  public final RecyclerView brandList;

  @NonNull
  public final ViewHeaderBinding title;

  private ActivityCarBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandIndexList, @NonNull RecyclerView brandList,
      @NonNull ViewHeaderBinding title) {
    this.rootView = rootView;
    this.brandIndexList = brandIndexList;
    this.brandList = brandList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBrandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id records the view being sought, so any break out of this block reports the right one; if
    // brand_list is missing, the error names brand_list and the title is never looked up.
    missingId: {
      id = R.id.brand_index_list;
      RecyclerView brandIndexList = ViewBindings.findChildViewById(rootView, id);
      if (brandIndexList == null) {
        break missingId;
      }

      id = R.id.brand_list;
      RecyclerView brandList = ViewBindings.findChildViewById(rootView, id);
      if (brandList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wraps the found header view so its children are available through the title field.
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      // Runs only after all three lookups succeed; casting the root requires a ConstraintLayout at
      // the top of the layout.
      return new ActivityCarBrandBinding((ConstraintLayout) rootView, brandIndexList, brandList,
          binding_title);
    }
    // Converts the recorded id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
