/*
 * Holds typed references to the video list screen's top container, list, pull-to-refresh wrapper
 * and included header, all found once when the layout is bound. inflate builds the view tree from
 * activity_video_list and passes it to bind. bind looks each required view up by id and throws,
 * naming the missing view's resource, if one is absent. The root must be a ConstraintLayout,
 * because bind casts it without checking.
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

public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llListTop;

  @NonNull
  public final RecyclerView mRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Wraps the included header in its own binding so its child views are reachable through title.
   */
  @NonNull
  public final ViewHeaderBinding title;

  private ActivityVideoListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // inflated layout root rather than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the id that was not
    // found. The lookups run in this order, so the first missing view is the one reported.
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

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The header view found above is handed to ViewHeaderBinding.bind for typed access to its
      // children.
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      return new ActivityVideoListBinding((ConstraintLayout) rootView, llListTop, mRecyclerview,
          swipeRefresh, binding_title);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
