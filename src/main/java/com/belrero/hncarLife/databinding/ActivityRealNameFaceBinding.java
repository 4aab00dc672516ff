/*
 * Maps the face-recognition step layout onto typed fields: a confirm button, a position image, a
 * name text and the included header. inflate produces the view tree and delegates to bind. bind
 * resolves each child by id and throws a NullPointerException carrying the resource name of the
 * first one missing.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

/**
 * 实名认证-人脸识别
 */
public final class ActivityRealNameFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView name;

  @NonNull
  public final ViewHeaderBinding title;

  private ActivityRealNameFaceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSure,
      @NonNull ImageView ivPosition, @NonNull TextView name, @NonNull ViewHeaderBinding title) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.ivPosition = ivPosition;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent, while the addView below stays under the caller's control.
    View root = inflater.inflate(R.layout.activity_real_name_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameFaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the root view would be reported as missing.
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The header is bound last here, after the other three views are confirmed present.
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      return new ActivityRealNameFaceBinding((ConstraintLayout) rootView, btSure, ivPosition, name,
          binding_title);
    }
    // id holds whichever value was assigned just before the failed lookup; for a missing name view
    // that is R.id.name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
