/*
 * Holds typed references to the views of the R.layout.dialog_share layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up seven required children by id in a
 * fixed order and builds the holder only when all of them are present; the first absent id ends
 * the lookup with a NullPointerException naming it. The root must be a ConstraintLayout, and
 * getRoot returns it as one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView iconFriend;

  @NonNull
  public final ImageView iconHeard;

  @NonNull
  public final ImageView iconRedBook;

  @NonNull
  public final ImageView iconWeixin;

  @NonNull
  public final TextView shareTo;

  @NonNull
  public final TextView titleHeard;

  /**
   * Private, so every instance comes from bind, after all seven lookups have returned non-null.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView iconFriend, @NonNull ImageView iconHeard, @NonNull ImageView iconRedBook,
      @NonNull ImageView iconWeixin, @NonNull TextView shareTo, @NonNull TextView titleHeard) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.iconFriend = iconFriend;
    this.iconHeard = iconHeard;
    this.iconRedBook = iconRedBook;
    this.iconWeixin = iconWeixin;
    this.shareTo = shareTo;
    this.titleHeard = titleHeard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning this layout's own root. With attachToRoot true it would return parent
    // instead, so attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that failed, so
    // the lines after the block report exactly that view; reaching the return means nothing was
    // missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.icon_friend;
      ImageView iconFriend = ViewBindings.findChildViewById(rootView, id);
      if (iconFriend == null) {
        break missingId;
      }

      id = R.id.icon_heard;
      ImageView iconHeard = ViewBindings.findChildViewById(rootView, id);
      if (iconHeard == null) {
        break missingId;
      }

      id = R.id.icon_red_book;
      ImageView iconRedBook = ViewBindings.findChildViewById(rootView, id);
      if (iconRedBook == null) {
        break missingId;
      }

      id = R.id.icon_weixin;
      ImageView iconWeixin = ViewBindings.findChildViewById(rootView, id);
      if (iconWeixin == null) {
        break missingId;
      }

      id = R.id.share_to;
      TextView shareTo = ViewBindings.findChildViewById(rootView, id);
      if (shareTo == null) {
        break missingId;
      }

      id = R.id.title_heard;
      TextView titleHeard = ViewBindings.findChildViewById(rootView, id);
      if (titleHeard == null) {
        break missingId;
      }

      return new DialogShareBinding((ConstraintLayout) rootView, cancel, iconFriend, iconHeard,
          iconRedBook, iconWeixin, shareTo, titleHeard);
    }
    // Example: if cancel is found but icon_friend is not, id is R.id.icon_friend, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
