/*
 * Binds the activity_car_video_play layout, which holds back and history images, a RecyclerView, a
 * full-screen container and a WebView from the com.tencent.smtt.sdk package instead of the
 * platform one. The inflate overloads create the view tree and pass its root to bind. bind looks
 * up five children by id, and both rootView and videoRoot refer to the same root object. The first
 * missing child makes bind throw a NullPointerException naming its id.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.belrero.hncarLife.R;

public final class ActivityCarVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final FrameLayout videoFullContainer;

  /**
   * Holds the same object as rootView, since bind takes it from the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout videoRoot;

  @NonNull
  public final WebView webView;

  private ActivityCarVideoPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHistory, @NonNull RecyclerView rlList,
      @NonNull FrameLayout videoFullContainer, @NonNull ConstraintLayout videoRoot,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.rlList = rlList;
    this.videoFullContainer = videoFullContainer;
    this.videoRoot = videoRoot;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarVideoPlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each search sets id first, so a break reports the view that was not found; if rl_list is
    // missing, the two images are found, and the error names rl_list.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.video_full_container;
      FrameLayout videoFullContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoFullContainer == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only below
      // rootView and would never return the root itself; this step does not change id.
      ConstraintLayout videoRoot = (ConstraintLayout) rootView;

      id = R.id.web_view;
      // The WebView type here is com.tencent.smtt.sdk.WebView, so the layout's web_view element
      // must be that class for the cast at this call to succeed.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after the five lookups succeed; rootView is passed twice, once as the root
      // and once as videoRoot.
      return new ActivityCarVideoPlayBinding((ConstraintLayout) rootView, ivBack, ivHistory, rlList,
          videoFullContainer, videoRoot, webView);
    }
    // Resolves the id left by the failed lookup into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
