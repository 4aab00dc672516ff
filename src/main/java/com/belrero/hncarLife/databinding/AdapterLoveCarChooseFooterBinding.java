/*
 * Binds a footer layout that is a single view with no looked-up children. The clAdd field and the
 * root are the same object, so a click listener set on clAdd covers the whole footer.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.hncarLife.R;

public final class AdapterLoveCarChooseFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View clAdd;

  private AdapterLoveCarChooseFooterBinding(@NonNull View rootView, @NonNull View clAdd) {
    this.rootView = rootView;
    this.clAdd = clAdd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoveCarChooseFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoveCarChooseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_love_car_choose_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoveCarChooseFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made: the root itself serves as clAdd, so both fields reference one view.
    View clAdd = rootView;

    // The root is kept as a plain View, so any view type passes here without a cast.
    return new AdapterLoveCarChooseFooterBinding(rootView, clAdd);
  }
}
