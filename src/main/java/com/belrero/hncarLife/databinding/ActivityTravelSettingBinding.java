/*
 * Maps the travel settings layout onto two text views, the included header and a Switch. inflate
 * builds the tree, and bind resolves the four children by id, wrapping the header in its own
 * binding. It returns the binding only when every child exists.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class ActivityTravelSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btTravelSwitch;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final ViewHeaderBinding title;

  /**
   * Uses the platform Switch class, so the view with id travel_switch must be an
   * android.widget.Switch or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch travelSwitch;

  private ActivityTravelSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btTravelSwitch, @NonNull TextView settingTitle,
      @NonNull ViewHeaderBinding title, @NonNull Switch travelSwitch) {
    this.rootView = rootView;
    this.btTravelSwitch = btTravelSwitch;
    this.settingTitle = settingTitle;
    this.title = title;
    this.travelSwitch = travelSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_travel_setting, parent, false);
    if (attachToParent) {
      // Manual attach after a non-attaching inflate, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // On the first miss, control jumps past the return with id still set to that view's id. If
      // only travel_switch is absent, the three earlier lookups succeed and the header binding is
      // built before the break.
      id = R.id.bt_travel_switch;
      TextView btTravelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btTravelSwitch == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      id = R.id.travel_switch;
      Switch travelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (travelSwitch == null) {
        break missingId;
      }

      return new ActivityTravelSettingBinding((ConstraintLayout) rootView, btTravelSwitch,
          settingTitle, binding_title, travelSwitch);
    }
    // Builds the message from the resource name so the exception shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
