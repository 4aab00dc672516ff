/*
 * Binds one card layout showing six content values, each paired with a title text: car number,
 * phone, start date, end date, empower time and a status image. The card also holds a divider view
 * named line and an unbindEmpower text. Callers either inflate the layout or pass an already
 * inflated view to bind. bind looks up every child by id and throws as soon as one is absent. The
 * resulting object keeps direct references to the children, so an adapter can fill them without
 * repeated lookups; it holds no other state and never changes the views itself.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class AdapterEmpowerItemBinding implements ViewBinding {
  /**
   * The card the layout inflates to; getRoot returns this same object, so it is the view to add to
   * a list or parent.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentCarNumber;

  @NonNull
  public final TextView contentEmpowerTime;

  @NonNull
  public final TextView contentEndDate;

  @NonNull
  public final TextView contentPhone;

  @NonNull
  public final TextView contentStartDate;

  @NonNull
  public final ImageView contentStatus;

  @NonNull
  public final View line;

  @NonNull
  public final TextView titleCarNumber;

  @NonNull
  public final TextView titleEmpowerTime;

  @NonNull
  public final TextView titleEndDate;

  @NonNull
  public final TextView titlePhone;

  @NonNull
  public final TextView titleStartDate;

  @NonNull
  public final TextView titleStatus;

  @NonNull
  public final TextView unbindEmpower;

  /**
   * Private so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private AdapterEmpowerItemBinding(@NonNull CardView rootView, @NonNull TextView contentCarNumber,
      @NonNull TextView contentEmpowerTime, @NonNull TextView contentEndDate,
      @NonNull TextView contentPhone, @NonNull TextView contentStartDate,
      @NonNull ImageView contentStatus, @NonNull View line, @NonNull TextView titleCarNumber,
      @NonNull TextView titleEmpowerTime, @NonNull TextView titleEndDate,
      @NonNull TextView titlePhone, @NonNull TextView titleStartDate, @NonNull TextView titleStatus,
      @NonNull TextView unbindEmpower) {
    this.rootView = rootView;
    this.contentCarNumber = contentCarNumber;
    this.contentEmpowerTime = contentEmpowerTime;
    this.contentEndDate = contentEndDate;
    this.contentPhone = contentPhone;
    this.contentStartDate = contentStartDate;
    this.contentStatus = contentStatus;
    this.line = line;
    this.titleCarNumber = titleCarNumber;
    this.titleEmpowerTime = titleEmpowerTime;
    this.titleEndDate = titleEndDate;
    this.titlePhone = titlePhone;
    this.titleStartDate = titleStartDate;
    this.titleStatus = titleStatus;
    this.unbindEmpower = unbindEmpower;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static AdapterEmpowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the view is added to it
   * directly.
   */
  @NonNull
  public static AdapterEmpowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent supply layout params, while the
    // add itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_empower_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmpowerItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null stops the search, so the error names
      // only the first absent id even if several are missing.
      id = R.id.content_car_number;
      TextView contentCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (contentCarNumber == null) {
        break missingId;
      }

      id = R.id.content_empower_time;
      TextView contentEmpowerTime = ViewBindings.findChildViewById(rootView, id);
      if (contentEmpowerTime == null) {
        break missingId;
      }

      id = R.id.content_end_date;
      TextView contentEndDate = ViewBindings.findChildViewById(rootView, id);
      if (contentEndDate == null) {
        break missingId;
      }

      id = R.id.content_phone;
      TextView contentPhone = ViewBindings.findChildViewById(rootView, id);
      if (contentPhone == null) {
        break missingId;
      }

      id = R.id.content_start_date;
      TextView contentStartDate = ViewBindings.findChildViewById(rootView, id);
      if (contentStartDate == null) {
        break missingId;
      }

      id = R.id.content_status;
      ImageView contentStatus = ViewBindings.findChildViewById(rootView, id);
      if (contentStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_car_number;
      TextView titleCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (titleCarNumber == null) {
        break missingId;
      }

      id = R.id.title_empower_time;
      TextView titleEmpowerTime = ViewBindings.findChildViewById(rootView, id);
      if (titleEmpowerTime == null) {
        break missingId;
      }

      id = R.id.title_end_date;
      TextView titleEndDate = ViewBindings.findChildViewById(rootView, id);
      if (titleEndDate == null) {
        break missingId;
      }

      id = R.id.title_phone;
      TextView titlePhone = ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      id = R.id.title_start_date;
      TextView titleStartDate = ViewBindings.findChildViewById(rootView, id);
      if (titleStartDate == null) {
        break missingId;
      }

      id = R.id.title_status;
      TextView titleStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleStatus == null) {
        break missingId;
      }

      id = R.id.unbind_empower;
      TextView unbindEmpower = ViewBindings.findChildViewById(rootView, id);
      if (unbindEmpower == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another type throws ClassCastException here,
      // after all child lookups have succeeded.
      return new AdapterEmpowerItemBinding((CardView) rootView, contentCarNumber,
          contentEmpowerTime, contentEndDate, contentPhone, contentStartDate, contentStatus, line,
          titleCarNumber, titleEmpowerTime, titleEndDate, titlePhone, titleStartDate, titleStatus,
          unbindEmpower);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so a missing
    // title_phone, for example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required child fails at bind time instead of later, when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
