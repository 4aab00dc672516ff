/*
 * Holds the views of R.layout.dialog_wheel_date_time: six WheelView fields and one LinearLayout
 * under a ConstraintLayout root. inflate passes the inflated root to bind, which resolves the
 * seven ids in a fixed order. It returns a fully populated holder or throws a NullPointerException
 * naming the first missing id.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;
import com.belrero.hncarLife.ui.dialog.wheel.WheelView;

public final class DialogWheelDateTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final LinearLayout timePicker1;

  @NonNull
  public final WheelView year;

  /**
   * Private; only bind calls it, after every one of the seven lookups has returned non-null.
   */
  private DialogWheelDateTimeBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timePicker1, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timePicker1 = timePicker1;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root with layout params
    // built for parent; the explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.dialog_wheel_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelDateTimeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is day, hour, min, month, second, timePicker1, year; when several views are
    // missing, the earliest one in that order is named.
    missingId: {
      id = R.id.day;
      // Each found view is cast to WheelView on assignment, so a view of another class under that
      // id throws ClassCastException rather than returning null.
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

      id = R.id.timePicker1;
      // timePicker1 is a LinearLayout, not a WheelView, and it is looked up exactly as
      // R.id.timePicker1, camel case included.
      LinearLayout timePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (timePicker1 == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new DialogWheelDateTimeBinding((ConstraintLayout) rootView, day, hour, min, month,
          second, timePicker1, year);
    }
    // The resource name comes from rootView's resources, so the message gives the full
    // package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
