/*
 * Gives typed access to the adapter_shop_header layout: a title text, a ViewPager2 and a
 * RecyclerView, all children of a LinearLayout root. The inflate overloads inflate the layout
 * without attaching, optionally add it to the parent, and then call bind. bind looks up the three
 * children by ID. A missing child makes bind throw with the resource name of that ID, so a layout
 * edit that drops or renames one of these IDs shows up on first inflation.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belrero.hncarLife.R;

public final class AdapterShopHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hList;

  @NonNull
  public final TextView hTitle;

  @NonNull
  public final ViewPager2 hVp;

  private AdapterShopHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView hList,
      @NonNull TextView hTitle, @NonNull ViewPager2 hVp) {
    this.rootView = rootView;
    this.hList = hList;
    this.hTitle = hTitle;
    this.hVp = hVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, so the caller must add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_shop_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Checks run in the order h_list, h_title, h_vp. Only the first missing ID is reported, even
    // if several are absent.
    missingId: {
      id = R.id.h_list;
      RecyclerView hList = ViewBindings.findChildViewById(rootView, id);
      if (hList == null) {
        break missingId;
      }

      id = R.id.h_title;
      TextView hTitle = ViewBindings.findChildViewById(rootView, id);
      if (hTitle == null) {
        break missingId;
      }

      id = R.id.h_vp;
      ViewPager2 hVp = ViewBindings.findChildViewById(rootView, id);
      if (hVp == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, or the cast throws.
      return new AdapterShopHeaderBinding((LinearLayout) rootView, hList, hTitle, hVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
