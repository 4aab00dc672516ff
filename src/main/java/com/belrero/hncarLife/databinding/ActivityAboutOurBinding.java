/*
 * Binds the views of the activity_about_our layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by id, wraps the header in its own nested binding, and then calls
 * the private constructor. If any required view is missing, bind throws a NullPointerException
 * that names the first missing id, so a half-filled binding is never returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

public final class ActivityAboutOurBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; bind casts the inflated root to
   * this type, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  /**
   * Holds a nested binding for the header rather than a raw view, so the header's own children are
   * reached through it.
   */
  @NonNull
  public final ViewHeaderBinding title;

  @NonNull
  public final RelativeLayout userAgreement;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final ImageView versionNameIcon;

  @NonNull
  public final TextView versionNameUp;

  private ActivityAboutOurBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull RelativeLayout privacyPolicy,
      @NonNull RelativeLayout rlCheckUpdate, @NonNull ViewHeaderBinding title,
      @NonNull RelativeLayout userAgreement, @NonNull TextView versionName,
      @NonNull ImageView versionNameIcon, @NonNull TextView versionNameUp) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.privacyPolicy = privacyPolicy;
    this.rlCheckUpdate = rlCheckUpdate;
    this.title = title;
    this.userAgreement = userAgreement;
    this.versionName = versionName;
    this.versionNameIcon = versionNameIcon;
    this.versionNameUp = versionNameUp;
  }

  /**
   * Returns the same object bind received as rootView, which is the view an activity hands to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityAboutOurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutOurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always left to the step below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_our, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutOurBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in lookup order; if privacy_policy is absent, guideline is found, id is
    // R.id.privacy_policy, and no later view is searched.
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches only below rootView and gives null when no child matches; the
      // target type comes from the variable, so a view of another class fails with
      // ClassCastException.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_check_update;
      RelativeLayout rlCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckUpdate == null) {
        break missingId;
      }

      id = R.id.title;
      // The header is fetched as a plain View and then passed to ViewHeaderBinding.bind, which
      // builds the nested binding stored in title.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewHeaderBinding binding_title = ViewHeaderBinding.bind(title);

      id = R.id.user_agreement;
      RelativeLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.version_name_icon;
      ImageView versionNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (versionNameIcon == null) {
        break missingId;
      }

      id = R.id.version_name_up;
      TextView versionNameUp = ViewBindings.findChildViewById(rootView, id);
      if (versionNameUp == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ActivityAboutOurBinding((ConstraintLayout) rootView, guideline, privacyPolicy,
          rlCheckUpdate, binding_title, userAgreement, versionName, versionNameIcon, versionNameUp);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name such as id/version_name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
