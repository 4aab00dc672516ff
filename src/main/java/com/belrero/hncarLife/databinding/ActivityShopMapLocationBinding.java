/*
 * Maps the shop map layout onto a button, a map view and the included header. inflate builds the
 * tree, and bind fetches the three children by id. It returns a binding only if all are present
 * and otherwise throws with the missing view's resource name.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belrero.hncarLife.R;

/**
 * ShopMapLocation
 */
public final class ActivityShopMapLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDh;

  /**
   * Holds the map view instance found in the layout; the binding only stores the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ViewHeaderBinding title;

  private ActivityShopMapLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDh,
      @NonNull MapView mapView, @NonNull ViewHeaderBinding title) {
    this.rootView = rootView;
    this.btDh = btDh;
    this.mapView = mapView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_map_location, parent, false);
    // Attaching is done by hand because the inflater call above always passes false; a null parent
    // here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMapLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_dh;
      Button btDh = ViewBindings.findChildViewById(rootView, id);
      if (btDh == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The lookup is typed by the assignment target, so a view with id map_view of another class
      // would throw ClassCastException rather than break.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ActivityShopMapLocationBinding((ConstraintLayout) rootView, btDh, mapView,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
