/*
 * Binds the activity_empower_add form layout under a ConstraintLayout root. It holds a header,
 * label TextViews for user name, phone, start time, end time and car choice, divider Views, a
 * phone EditText, a hint text and a confirm button. Callers either inflate, optionally into a
 * parent, or bind an existing view, and both paths end in bind. bind resolves all seventeen child
 * views before constructing the binding. Every field is final and set once in the private
 * constructor, so an instance holds the views of exactly one inflated tree.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class ActivityEmpowerAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final TextView formChooseEmpowerCar;

  @NonNull
  public final View formChooseEmpowerCarLine;

  @NonNull
  public final TextView formEndTime;

  @NonNull
  public final View formEndTimeLine;

  @NonNull
  public final TextView formStartTime;

  @NonNull
  public final View formStartTimeLine;

  @NonNull
  public final View formUserNameLine;

  /**
   * The phone number is the only editable input here; the start time, end time and car choice are
   * plain TextViews, so their values are filled from code rather than typed.
   */
  @NonNull
  public final EditText formUserPhone;

  @NonNull
  public final View formUserPhoneLine;

  /**
   * The header is held as its own binding, so its inner views are reached through title rather
   * than through fields of this class.
   */
  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView titleFormChooseEmpowerCar;

  @NonNull
  public final TextView titleFormEndTime;

  @NonNull
  public final TextView titleFormStartTime;

  @NonNull
  public final TextView titleFormUserPhone;

  @NonNull
  public final TextView titleUserName;

  @NonNull
  public final TextView tvContentHint;

  private ActivityEmpowerAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSure,
      @NonNull TextView formChooseEmpowerCar, @NonNull View formChooseEmpowerCarLine,
      @NonNull TextView formEndTime, @NonNull View formEndTimeLine,
      @NonNull TextView formStartTime, @NonNull View formStartTimeLine,
      @NonNull View formUserNameLine, @NonNull EditText formUserPhone,
      @NonNull View formUserPhoneLine, @NonNull ViewHeaderBinding title,
      @NonNull TextView titleFormChooseEmpowerCar, @NonNull TextView titleFormEndTime,
      @NonNull TextView titleFormStartTime, @NonNull TextView titleFormUserPhone,
      @NonNull TextView titleUserName, @NonNull TextView tvContentHint) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.formChooseEmpowerCar = formChooseEmpowerCar;
    this.formChooseEmpowerCarLine = formChooseEmpowerCarLine;
    this.formEndTime = formEndTime;
    this.formEndTimeLine = formEndTimeLine;
    this.formStartTime = formStartTime;
    this.formStartTimeLine = formStartTimeLine;
    this.formUserNameLine = formUserNameLine;
    this.formUserPhone = formUserPhone;
    this.formUserPhoneLine = formUserPhoneLine;
    this.title = title;
    this.titleFormChooseEmpowerCar = titleFormChooseEmpowerCar;
    this.titleFormEndTime = titleFormEndTime;
    this.titleFormStartTime = titleFormStartTime;
    this.titleFormUserPhone = titleFormUserPhone;
    this.titleUserName = titleUserName;
    this.tvContentHint = tvContentHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpowerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpowerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent supplies layout params only; it must be non-null when
    // attachToParent is true, because it is dereferenced to add the view.
    View root = inflater.inflate(R.layout.activity_empower_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpowerAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, at a break, it still holds the ID that
      // failed. For example, if form_end_time is absent, id equals R.id.form_end_time when control
      // leaves the block, and the exception message names that resource.
      id = R.id.bt_sure;
      // findChildViewById searches the children of rootView, not rootView itself. The result is
      // cast to the declared type, so an ID attached to a different widget class throws
      // ClassCastException rather than reporting a missing view.
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.form_choose_empower_car;
      TextView formChooseEmpowerCar = ViewBindings.findChildViewById(rootView, id);
      if (formChooseEmpowerCar == null) {
        break missingId;
      }

      id = R.id.form_choose_empower_car_line;
      View formChooseEmpowerCarLine = ViewBindings.findChildViewById(rootView, id);
      if (formChooseEmpowerCarLine == null) {
        break missingId;
      }

      id = R.id.form_end_time;
      TextView formEndTime = ViewBindings.findChildViewById(rootView, id);
      if (formEndTime == null) {
        break missingId;
      }

      id = R.id.form_end_time_line;
      View formEndTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (formEndTimeLine == null) {
        break missingId;
      }

      id = R.id.form_start_time;
      TextView formStartTime = ViewBindings.findChildViewById(rootView, id);
      if (formStartTime == null) {
        break missingId;
      }

      id = R.id.form_start_time_line;
      View formStartTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (formStartTimeLine == null) {
        break missingId;
      }

      id = R.id.form_user_name_line;
      View formUserNameLine = ViewBindings.findChildViewById(rootView, id);
      if (formUserNameLine == null) {
        break missingId;
      }

      id = R.id.form_user_phone;
      EditText formUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (formUserPhone == null) {
        break missingId;
      }

      id = R.id.form_user_phone_line;
      View formUserPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (formUserPhoneLine == null) {
        break missingId;
      }

      id = R.id.title;
      // The header is found as a plain View and handed to ViewHeaderBinding.bind, which resolves
      // the header's own inner views.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      id = R.id.title_form_choose_empower_car;
      TextView titleFormChooseEmpowerCar = ViewBindings.findChildViewById(rootView, id);
      if (titleFormChooseEmpowerCar == null) {
        break missingId;
      }

      id = R.id.title_form_end_time;
      TextView titleFormEndTime = ViewBindings.findChildViewById(rootView, id);
      if (titleFormEndTime == null) {
        break missingId;
      }

      id = R.id.title_form_start_time;
      TextView titleFormStartTime = ViewBindings.findChildViewById(rootView, id);
      if (titleFormStartTime == null) {
        break missingId;
      }

      id = R.id.title_form_user_phone;
      TextView titleFormUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (titleFormUserPhone == null) {
        break missingId;
      }

      id = R.id.title_user_name;
      TextView titleUserName = ViewBindings.findChildViewById(rootView, id);
      if (titleUserName == null) {
        break missingId;
      }

      id = R.id.tv_content_hint;
      TextView tvContentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHint == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root is cast to
      // ConstraintLayout, the layout's root type.
      return new ActivityEmpowerAddBinding((ConstraintLayout) rootView, btSure,
          formChooseEmpowerCar, formChooseEmpowerCarLine, formEndTime, formEndTimeLine,
          formStartTime, formStartTimeLine, formUserNameLine, formUserPhone, formUserPhoneLine,
          binding_title, titleFormChooseEmpowerCar, titleFormEndTime, titleFormStartTime,
          titleFormUserPhone, titleUserName, tvContentHint);
    }
    // getResourceName turns the failed integer ID back into a package:type/entry name for the
    // message. It can itself throw Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
