/*
 * Binds the activity_car_sign layout, whose fields are a back image, a background image, a next
 * button, a card and seven text views. The inflate overloads create the view tree and pass its
 * root to bind. Unlike the other screens here, this layout has no nested header binding, so all
 * eleven children are plain views found by id. bind resolves them in a fixed order and throws a
 * NullPointerException naming the first missing one, so a returned binding always has every field
 * set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class ActivityCarSignBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the inflated root to this type, so the layout
   * must start with a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgText;

  @NonNull
  public final Button btNext;

  @NonNull
  public final CardView cdLeft;

  @NonNull
  public final TextView colorContent;

  @NonNull
  public final TextView colorTitle;

  @NonNull
  public final TextView hintDown;

  @NonNull
  public final TextView hintUp;

  @NonNull
  public final TextView numberContent;

  @NonNull
  public final TextView numberTitle;

  @NonNull
  public final TextView singTitle;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * for null.
   */
  private ActivityCarSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bgText, @NonNull Button btNext, @NonNull CardView cdLeft,
      @NonNull TextView colorContent, @NonNull TextView colorTitle, @NonNull TextView hintDown,
      @NonNull TextView hintUp, @NonNull TextView numberContent, @NonNull TextView numberTitle,
      @NonNull TextView singTitle) {
    this.rootView = rootView;
    this.back = back;
    this.bgText = bgText;
    this.btNext = btNext;
    this.cdLeft = cdLeft;
    this.colorContent = colorContent;
    this.colorTitle = colorTitle;
    this.hintDown = hintDown;
    this.hintUp = hintUp;
    this.numberContent = numberContent;
    this.numberTitle = numberTitle;
    this.singTitle = singTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens below, and
    // attachToParent set to true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_car_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarSignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and each one writes id first, so the exception names the
    // earliest missing view; with back, bg_text and bt_next present but cd_left absent, the
    // message names cd_left and the seven text views are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_text;
      ImageView bgText = ViewBindings.findChildViewById(rootView, id);
      if (bgText == null) {
        break missingId;
      }

      id = R.id.bt_next;
      // The declared type decides the cast at this call, so a bt_next element that is not a Button
      // fails with ClassCastException rather than returning null.
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cd_left;
      // CardView comes from the androidx cardview library, so that dependency must be present for
      // this binding to load.
      CardView cdLeft = ViewBindings.findChildViewById(rootView, id);
      if (cdLeft == null) {
        break missingId;
      }

      id = R.id.color_content;
      TextView colorContent = ViewBindings.findChildViewById(rootView, id);
      if (colorContent == null) {
        break missingId;
      }

      id = R.id.color_title;
      TextView colorTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorTitle == null) {
        break missingId;
      }

      id = R.id.hint_down;
      TextView hintDown = ViewBindings.findChildViewById(rootView, id);
      if (hintDown == null) {
        break missingId;
      }

      id = R.id.hint_up;
      TextView hintUp = ViewBindings.findChildViewById(rootView, id);
      if (hintUp == null) {
        break missingId;
      }

      id = R.id.number_content;
      TextView numberContent = ViewBindings.findChildViewById(rootView, id);
      if (numberContent == null) {
        break missingId;
      }

      id = R.id.number_title;
      TextView numberTitle = ViewBindings.findChildViewById(rootView, id);
      if (numberTitle == null) {
        break missingId;
      }

      id = R.id.sing_title;
      TextView singTitle = ViewBindings.findChildViewById(rootView, id);
      if (singTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new ActivityCarSignBinding((ConstraintLayout) rootView, back, bgText, btNext, cdLeft,
          colorContent, colorTitle, hintDown, hintUp, numberContent, numberTitle, singTitle);
    }
    // Turns the numeric id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
