/*
 * Wraps the adapter_text_index_item layout, whose root is a single TextView. bind does no child
 * lookup: it casts the root and stores it twice, once as the root and once as content.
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

public final class AdapterTextIndexItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView content;

  private AdapterTextIndexItemBinding(@NonNull TextView rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTextIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTextIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_text_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTextIndexItemBinding bind(@NonNull View rootView) {
    // This explicit null check produces a NullPointerException naming rootView, since there is no
    // ID lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and getRoot refer to the same TextView, so setting text through either changes the
    // one view.
    TextView content = (TextView) rootView;

    return new AdapterTextIndexItemBinding((TextView) rootView, content);
  }
}
