/*
 * Binds the activity_base_list layout, which holds a top container, a RecyclerView inside a
 * SwipeRefreshLayout, and a header. The inflate overloads create the view tree and pass its root
 * to bind. bind resolves the four children in order, wraps the header view in its own nested
 * binding, and builds the instance. If a required view is missing, bind throws a
 * NullPointerException naming its id instead of returning a partial binding.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class ActivityBaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llListTop;

  @NonNull
  public final RecyclerView mRecyclerview;

  /**
   * Refresh container for the list; the binding only stores it, and no refresh listener is set
   * here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewHeaderBinding title;

  private ActivityBaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llListTop, @NonNull RecyclerView mRecyclerview,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewHeaderBinding title) {
    this.rootView = rootView;
    this.llListTop = llListTop;
    this.mRecyclerview = mRecyclerview;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets the next step attach, so the parent affects only layout params;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each id is set before its search, so a break reports the first missing view; with
    // ll_list_top present and m_recyclerview missing, the message names m_recyclerview.
    missingId: {
      id = R.id.ll_list_top;
      LinearLayout llListTop = ViewBindings.findChildViewById(rootView, id);
      if (llListTop == null) {
        break missingId;
      }

      id = R.id.m_recyclerview;
      RecyclerView mRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The header is found as a plain View because it is converted into a nested binding just
      // below.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Nested header binding, so screens built on this layout reach the header's views in a typed
      // way.
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityBaseListBinding((ConstraintLayout) rootView, llListTop, mRecyclerview,
          swipeRefresh, binding_title);
    }
    // Resolves the id of the missing view to a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
