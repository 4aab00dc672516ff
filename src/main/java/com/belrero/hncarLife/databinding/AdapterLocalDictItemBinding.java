/*
 * Declares the data binding for a list item that displays one DictEntity, held in the bindable
 * mDict field. The concrete subclass implements setDict; this base class only exposes the variable
 * and the factory methods. The inflate and bind variants either use the default component held by
 * DataBindingUtil or take one explicitly. All of them route through the data binding runtime with
 * the adapter_local_dict_item layout.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrero.hncarLife.R;
import com.belrero.hncarLife.model.common.entity.DictEntity;

public abstract class AdapterLocalDictItemBinding extends ViewDataBinding {
  /**
   * Read by getDict and written by the subclass's setDict; null is allowed, and the item's text
   * then binds to null.
   */
  @Bindable
  protected DictEntity mDict;

  /**
   * The local field count tells the runtime how many observable fields this binding watches.
   */
  protected AdapterLocalDictItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDict(@Nullable DictEntity dict);

  @Nullable
  public DictEntity getDict() {
    return mDict;
  }

  @NonNull
  public static AdapterLocalDictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as default, so binding adapters
    // supplied through it apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLocalDictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_local_dict_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLocalDictItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLocalDictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<AdapterLocalDictItemBinding>inflateInternal(inflater, R.layout.adapter_local_dict_item, null, false, component);
  }

  public static AdapterLocalDictItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLocalDictItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class by layout id; the cast relies on that id mapping to a
    // subclass of this type.
    return (AdapterLocalDictItemBinding)bind(component, view, R.layout.adapter_local_dict_item);
  }
}
