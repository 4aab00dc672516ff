/*
 * Binds a layout whose root is itself an image view with no looked-up children, so the binding
 * holds only that root. inflate builds the view and delegates to bind, which just checks it for
 * null and casts it.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belrero.hncarLife.R;

public final class AdapterGuideItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private AdapterGuideItemBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGuideItemBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and be stored, failing only later on
    // first use; the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookups are needed; any root that is not an AppCompatImageView fails this cast.
    return new AdapterGuideItemBinding((AppCompatImageView) rootView);
  }
}
