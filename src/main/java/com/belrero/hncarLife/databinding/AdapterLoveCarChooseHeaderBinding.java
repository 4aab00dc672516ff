/*
 * Binds a header layout that is a single text view, exposing it both as the root and as
 * tvChooseHint. bind only checks for null and casts, so setting text through either field changes
 * the same view.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.hncarLife.R;

public final class AdapterLoveCarChooseHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvChooseHint;

  private AdapterLoveCarChooseHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvChooseHint) {
    this.rootView = rootView;
    this.tvChooseHint = tvChooseHint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoveCarChooseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoveCarChooseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_love_car_choose_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoveCarChooseHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvChooseHint and rootView refer to one object; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvChooseHint = (TextView) rootView;

    // This cast repeats the one above on the same object, so it cannot fail once that line has
    // succeeded.
    return new AdapterLoveCarChooseHeaderBinding((TextView) rootView, tvChooseHint);
  }
}
