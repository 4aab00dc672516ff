/*
 * Binds the R.layout.dialog_wheel_date_time_bottom_sheet layout: six WheelView fields named as in
 * DialogWheelDateTimeBinding, a LinearLayout named timePick and three TextViews. inflate hands the
 * inflated root to bind. bind resolves all ten ids in a fixed order and builds the holder only if
 * every one is found, otherwise throwing a NullPointerException that names the first missing id.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;
import com.belrero.hncarLife.ui.dialog.wheel.WheelView;

public final class DialogWheelDateTimeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final TextView sure;

  @NonNull
  public final LinearLayout timePick;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView year;

  /**
   * Parameters arrive in bind's lookup order, so the ten child views are assigned one-to-one to
   * the fields of the same names.
   */
  private DialogWheelDateTimeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull TextView sure, @NonNull LinearLayout timePick, @NonNull TextView title,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.sure = sure;
    this.timePick = timePick;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelDateTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelDateTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned rather than parent because attachToRoot is false; attaching,
    // when requested, is done next by addView.
    View root = inflater.inflate(R.layout.dialog_wheel_date_time_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelDateTimeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this labeled block with id set to the failing id, and the first
    // failing check wins: a missing cancel is reported even if day is also missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The container id here is time_pick, unlike timePicker1 in DialogWheelDateTimeBinding, so
      // the two layouts cannot be bound by one class.
      id = R.id.time_pick;
      LinearLayout timePick = ViewBindings.findChildViewById(rootView, id);
      if (timePick == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even though all ten lookups passed.
      return new DialogWheelDateTimeBottomSheetBinding((ConstraintLayout) rootView, cancel, day,
          hour, min, month, second, sure, timePick, title, year);
    }
    // Example: with cancel, day and hour present but min absent, id is R.id.min and the thrown
    // message ends with min's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
