/*
 * Binds the view_ticket layout, giving typed fields for its two images, seven text views and two
 * guidelines. Every binding is made by bind: the inflate overloads create the view tree and hand
 * over its root, and bind resolves all eleven children under it before the constructor stores
 * them. A binding that bind returns is complete, because any child that fails to resolve ends in
 * an exception instead of a null field.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

/**
 * A view binding class for the layout: {@code view_ticket.xml}.
 */
public final class ViewTicketBinding implements ViewBinding {
  /**
   * The top ConstraintLayout of the layout, reachable only through getRoot. Every field below is a
   * view found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTicket;

  @NonNull
  public final TextView btToUse;

  /**
   * Guidelines draw nothing but are views with IDs, so bind requires them just like visible
   * children.
   */
  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyCondition;

  @NonNull
  public final TextView moneyUnit;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView ticketTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCondition;

  private ViewTicketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTicket,
      @NonNull TextView btToUse, @NonNull Guideline guidelineH, @NonNull Guideline guidelineV,
      @NonNull TextView money, @NonNull TextView moneyCondition, @NonNull TextView moneyUnit,
      @NonNull ImageView status, @NonNull TextView ticketTime, @NonNull TextView title,
      @NonNull TextView titleCondition) {
    this.rootView = rootView;
    this.bgTicket = bgTicket;
    this.btToUse = btToUse;
    this.guidelineH = guidelineH;
    this.guidelineV = guidelineV;
    this.money = money;
    this.moneyCondition = moneyCondition;
    this.moneyUnit = moneyUnit;
    this.status = status;
    this.ticketTime = ticketTime;
    this.title = title;
    this.titleCondition = titleCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no layout params from a container; the
    // caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding happens below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      // Children are checked in this fixed order, and the first lookup returning null stops the
      // block with id naming that child. A layout missing both money and status reports only
      // money.
      id = R.id.bg_ticket;
      ImageView bgTicket = ViewBindings.findChildViewById(rootView, id);
      if (bgTicket == null) {
        break missingId;
      }

      id = R.id.bt_to_use;
      TextView btToUse = ViewBindings.findChildViewById(rootView, id);
      if (btToUse == null) {
        break missingId;
      }

      // Both guidelines go through the same null check, so a layout without them fails here even
      // though they are never drawn.
      id = R.id.guideline_h;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = R.id.guideline_v;
      Guideline guidelineV = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_condition;
      TextView moneyCondition = ViewBindings.findChildViewById(rootView, id);
      if (moneyCondition == null) {
        break missingId;
      }

      id = R.id.money_unit;
      TextView moneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnit == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.ticket_time;
      TextView ticketTime = ViewBindings.findChildViewById(rootView, id);
      if (ticketTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_condition;
      TextView titleCondition = ViewBindings.findChildViewById(rootView, id);
      if (titleCondition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewTicketBinding((ConstraintLayout) rootView, bgTicket, btToUse, guidelineH,
          guidelineV, money, moneyCondition, moneyUnit, status, ticketTime, title, titleCondition);
    }
    // Reached only through a break. The id is turned into its resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
