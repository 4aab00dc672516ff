/*
 * Maps the settings screen layout onto typed fields for its rows, labels, clear icon and included
 * header. inflate builds the view tree and passes the root to bind. bind checks nine ids in a
 * fixed order, stops at the first one absent and throws with its resource name. Only when all nine
 * resolve does the private constructor store them in final fields.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

/**
 * 设置页面
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView catchSize;

  @NonNull
  public final RelativeLayout clearCatch;

  @NonNull
  public final TextView exitLogin;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout personalInfo;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAccountSafe;

  /**
   * Nested binding for the included header, so the header's own views are reached as fields of
   * title rather than directly on this class.
   */
  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final RelativeLayout travelSetting;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView catchSize,
      @NonNull RelativeLayout clearCatch, @NonNull TextView exitLogin, @NonNull ImageView ivClear,
      @NonNull RelativeLayout personalInfo, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlAccountSafe, @NonNull ViewHeaderBinding title,
      @NonNull RelativeLayout travelSetting) {
    this.rootView = rootView;
    this.catchSize = catchSize;
    this.clearCatch = clearCatch;
    this.exitLogin = exitLogin;
    this.ivClear = ivClear;
    this.personalInfo = personalInfo;
    this.rlAboutUs = rlAboutUs;
    this.rlAccountSafe = rlAccountSafe;
    this.title = title;
    this.travelSetting = travelSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but is dereferenced here, so passing attachToParent as
      // true requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id first means the error path reports the view being looked up. With catch_size
      // through rl_account_safe found and the header missing, id is R.id.title at the break.
      id = R.id.catch_size;
      TextView catchSize = ViewBindings.findChildViewById(rootView, id);
      if (catchSize == null) {
        break missingId;
      }

      id = R.id.clear_catch;
      RelativeLayout clearCatch = ViewBindings.findChildViewById(rootView, id);
      if (clearCatch == null) {
        break missingId;
      }

      id = R.id.exit_login;
      TextView exitLogin = ViewBindings.findChildViewById(rootView, id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.personal_info;
      RelativeLayout personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_account_safe;
      RelativeLayout rlAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountSafe == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The header is bound mid-sequence, before travel_setting is checked, following the order in
      // which the ids are tried.
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      id = R.id.travel_setting;
      RelativeLayout travelSetting = ViewBindings.findChildViewById(rootView, id);
      if (travelSetting == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Five of them share the RelativeLayout
      // type, so swapping two would still compile but would wire the wrong rows to the fields.
      return new ActivitySettingBinding((ConstraintLayout) rootView, catchSize, clearCatch,
          exitLogin, ivClear, personalInfo, rlAboutUs, rlAccountSafe, binding_title, travelSetting);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
