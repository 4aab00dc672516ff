/*
 * Binds the views of the fragment_base_goods_web layout: a FrameLayout root holding an empty-state
 * FrameLayout, a ProgressBar, a RefreshLayout and a WebView. Callers can inflate the layout
 * through either inflate method, or pass an already inflated root to bind. Both routes end in
 * bind, which looks up each child by id and stops at the first one it cannot find. The resulting
 * object holds only view references and keeps no other state.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.belrero.hncarLife.R;
import com.belrero.hncarLife.ui.widgets.RefreshLayout;

public final class FragmentBaseGoodsWebBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to FrameLayout, so the layout's top element has
   * to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RefreshLayout swipeRefresh;

  @NonNull
  public final WebView webView;

  private FragmentBaseGoodsWebBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEmpty, @NonNull ProgressBar progressBar,
      @NonNull RefreshLayout swipeRefresh, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseGoodsWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseGoodsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params are applied to root. Attaching happens
    // separately below, so the view handed to bind is always the inflated root and never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_base_goods_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseGoodsWebBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      RefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentBaseGoodsWebBinding((FrameLayout) rootView, flEmpty, progressBar,
          swipeRefresh, webView);
    }
    // Turns the numeric id into its resource name, so the message names the missing view, for
    // example one ending in web_view. The method throws instead of returning a binding with a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
