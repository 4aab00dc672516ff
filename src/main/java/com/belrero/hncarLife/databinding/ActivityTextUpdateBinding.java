/*
 * Maps the text-editing layout onto a card, an editable text field, a hint label, a key label and
 * the included header. inflate creates the view tree, and bind resolves the five children by id in
 * a fixed order. bind builds the binding through the private constructor when all five exist, or
 * throws with the first missing view's resource name.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class ActivityTextUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdContent;

  /**
   * The editable field; this class stores the reference and attaches no listeners.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView limitHintText;

  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final TextView titleKey;

  private ActivityTextUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cdContent, @NonNull EditText content, @NonNull TextView limitHintText,
      @NonNull ViewHeaderBinding title, @NonNull TextView titleKey) {
    this.rootView = rootView;
    this.cdContent = cdContent;
    this.content = content;
    this.limitHintText = limitHintText;
    this.title = title;
    this.titleKey = titleKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; the view is attached only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_text_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cd_content;
      CardView cdContent = ViewBindings.findChildViewById(rootView, id);
      if (cdContent == null) {
        break missingId;
      }

      // Looked up after cd_content. findChildViewById searches all descendants of the root, so
      // content may sit inside the card.
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.limit_hint_text;
      TextView limitHintText = ViewBindings.findChildViewById(rootView, id);
      if (limitHintText == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The header binding is created as soon as its view is found, before title_key is checked.
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      id = R.id.title_key;
      TextView titleKey = ViewBindings.findChildViewById(rootView, id);
      if (titleKey == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout.
      return new ActivityTextUpdateBinding((ConstraintLayout) rootView, cdContent, content,
          limitHintText, binding_title, titleKey);
    }
    // For a missing title_key, id is R.id.title_key here, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
