/*
 * Binds the activity_goods_web layout under a ConstraintLayout root. It holds a header, a WebView
 * from the imported com.tencent.smtt.sdk package, a progress bar, an empty-state FrameLayout and
 * an action row with a button. Calls flow as in the other bindings: inflate, an optional manual
 * attach, then bind. bind resolves six child views in a fixed order and throws on the first one
 * missing.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.belrero.hncarLife.R;

public final class ActivityGoodsWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAction;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewHeaderBinding title;

  /**
   * Typed as the imported WebView, not android.webkit.WebView, so code using this field works with
   * that package's API.
   */
  @NonNull
  public final WebView webView;

  private ActivityGoodsWebBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAction,
      @NonNull FrameLayout flEmpty, @NonNull LinearLayout llAction,
      @NonNull ProgressBar progressBar, @NonNull ViewHeaderBinding title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.flEmpty = flEmpty;
    this.llAction = llAction;
    this.progressBar = progressBar;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching is manual and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsWebBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bt_action;
      Button btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      // The web view is looked up last. If both it and an earlier view were absent, the error
      // names the earlier one, because the first null breaks out of the block.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityGoodsWebBinding((ConstraintLayout) rootView, btAction, flEmpty, llAction,
          progressBar, binding_title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
