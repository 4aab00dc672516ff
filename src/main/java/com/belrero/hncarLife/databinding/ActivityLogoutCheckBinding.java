/*
 * Gives typed access to the views of the activity_logout_check layout. inflate builds the tree and
 * hands the root to bind. bind finds 20 required children by id in a fixed order, wraps the
 * included title header in a ViewHeaderBinding and passes everything to the private constructor.
 * The first id not found ends the lookups with a NullPointerException that names it. The class
 * keeps no state besides these final view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrero.hncarLife.R;

/**
 * Final and built only through bind, so every public field is non-null for the life of an
 * instance.
 */
public final class ActivityLogoutCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSure;

  /**
   * These five image views and the text views below are stored exactly as found. This class never
   * changes their content.
   */
  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView ivWorkOrder;

  @NonNull
  public final TextView logoutAgreement;

  /**
   * The condition views come in pairs, each name with a matching Detail view, and bind looks up
   * each pair one after the other.
   */
  @NonNull
  public final TextView logoutConditionFour;

  @NonNull
  public final TextView logoutConditionFourDetail;

  @NonNull
  public final TextView logoutConditionOne;

  @NonNull
  public final TextView logoutConditionOneDetail;

  @NonNull
  public final TextView logoutConditionThree;

  @NonNull
  public final TextView logoutConditionThreeDetail;

  @NonNull
  public final TextView logoutConditionTwo;

  @NonNull
  public final TextView logoutConditionTwoDetail;

  @NonNull
  public final TextView logoutInfoCheck;

  @NonNull
  public final TextView logoutMoreInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Holds the nested binding for the included header, not the raw view found under R.id.title.
   */
  @NonNull
  public final ViewHeaderBinding title;

  /**
   * Private, so views can reach here only after bind has checked all of them.
   */
  private ActivityLogoutCheckBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSure,
      @NonNull ImageView ivCar, @NonNull ImageView ivHeader, @NonNull ImageView ivOrder,
      @NonNull ImageView ivWallet, @NonNull ImageView ivWorkOrder,
      @NonNull TextView logoutAgreement, @NonNull TextView logoutConditionFour,
      @NonNull TextView logoutConditionFourDetail, @NonNull TextView logoutConditionOne,
      @NonNull TextView logoutConditionOneDetail, @NonNull TextView logoutConditionThree,
      @NonNull TextView logoutConditionThreeDetail, @NonNull TextView logoutConditionTwo,
      @NonNull TextView logoutConditionTwoDetail, @NonNull TextView logoutInfoCheck,
      @NonNull TextView logoutMoreInfo, @NonNull TextView name, @NonNull TextView phone,
      @NonNull ViewHeaderBinding title) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.ivCar = ivCar;
    this.ivHeader = ivHeader;
    this.ivOrder = ivOrder;
    this.ivWallet = ivWallet;
    this.ivWorkOrder = ivWorkOrder;
    this.logoutAgreement = logoutAgreement;
    this.logoutConditionFour = logoutConditionFour;
    this.logoutConditionFourDetail = logoutConditionFourDetail;
    this.logoutConditionOne = logoutConditionOne;
    this.logoutConditionOneDetail = logoutConditionOneDetail;
    this.logoutConditionThree = logoutConditionThree;
    this.logoutConditionThreeDetail = logoutConditionThreeDetail;
    this.logoutConditionTwo = logoutConditionTwo;
    this.logoutConditionTwoDetail = logoutConditionTwoDetail;
    this.logoutInfoCheck = logoutInfoCheck;
    this.logoutMoreInfo = logoutMoreInfo;
    this.name = name;
    this.phone = phone;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is always false here, and
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_logout_check, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutCheckBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the id that was last looked up.
    int id;
    missingId: {
      // The lookups follow field order. Example: if phone and iv_car are both absent, iv_car is
      // reported, because its lookup comes first.
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.iv_work_order;
      ImageView ivWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkOrder == null) {
        break missingId;
      }

      id = R.id.logout_agreement;
      TextView logoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (logoutAgreement == null) {
        break missingId;
      }

      id = R.id.logout_condition_four;
      TextView logoutConditionFour = ViewBindings.findChildViewById(rootView, id);
      if (logoutConditionFour == null) {
        break missingId;
      }

      id = R.id.logout_condition_four_detail;
      TextView logoutConditionFourDetail = ViewBindings.findChildViewById(rootView, id);
      if (logoutConditionFourDetail == null) {
        break missingId;
      }

      id = R.id.logout_condition_one;
      TextView logoutConditionOne = ViewBindings.findChildViewById(rootView, id);
      if (logoutConditionOne == null) {
        break missingId;
      }

      id = R.id.logout_condition_one_detail;
      TextView logoutConditionOneDetail = ViewBindings.findChildViewById(rootView, id);
      if (logoutConditionOneDetail == null) {
        break missingId;
      }

      id = R.id.logout_condition_three;
      TextView logoutConditionThree = ViewBindings.findChildViewById(rootView, id);
      if (logoutConditionThree == null) {
        break missingId;
      }

      id = R.id.logout_condition_three_detail;
      TextView logoutConditionThreeDetail = ViewBindings.findChildViewById(rootView, id);
      if (logoutConditionThreeDetail == null) {
        break missingId;
      }

      id = R.id.logout_condition_two;
      TextView logoutConditionTwo = ViewBindings.findChildViewById(rootView, id);
      if (logoutConditionTwo == null) {
        break missingId;
      }

      id = R.id.logout_condition_two_detail;
      TextView logoutConditionTwoDetail = ViewBindings.findChildViewById(rootView, id);
      if (logoutConditionTwoDetail == null) {
        break missingId;
      }

      id = R.id.logout_info_check;
      TextView logoutInfoCheck = ViewBindings.findChildViewById(rootView, id);
      if (logoutInfoCheck == null) {
        break missingId;
      }

      id = R.id.logout_more_info;
      TextView logoutMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (logoutMoreInfo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      // The header view is looked up last, so a missing header is reported only once all the other
      // views are present.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // ViewHeaderBinding.bind checks the header's own children, so a fault inside the header
      // fails there instead of under this class's message.
      ViewHeaderBinding title = ViewHeaderBinding.bind(titleView);

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityLogoutCheckBinding((ConstraintLayout) rootView, btSure, ivCar, ivHeader,
          ivOrder, ivWallet, ivWorkOrder, logoutAgreement, logoutConditionFour,
          logoutConditionFourDetail, logoutConditionOne, logoutConditionOneDetail,
          logoutConditionThree, logoutConditionThreeDetail, logoutConditionTwo,
          logoutConditionTwoDetail, logoutInfoCheck, logoutMoreInfo, name, phone, title);
    }
    // Reached only through a break, when id still holds the id whose lookup failed. The message
    // then ends with that id's full resource name, for example one ending in
    // "id/logout_more_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
