/*
 * Declares the data-binding contract for the adapter_shop_item layout: ten child views exposed as
 * fields plus one bindable variable, a HomeShopEntity. The class is abstract and leaves setEntity
 * to a subclass. Every inflate and bind overload goes through ViewDataBinding, which returns the
 * binding registered for R.layout.adapter_shop_item. The overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated ones, so both paths
 * produce the same kind of object.
 */
package com.belrero.hncarLife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrero.hncarLife.R;
import com.belrero.hncarLife.model.entity.marketing.HomeShopEntity;

public abstract class AdapterShopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponLeft;

  @NonNull
  public final TextView couponRight;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView llLabel;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopIdentify;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopStar;

  /**
   * Current entity, read by the subclass when it refreshes the shop name, type and star views. It
   * stays null until setEntity is called.
   */
  @Bindable
  protected HomeShopEntity mEntity;

  protected AdapterShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponLeft, TextView couponRight, TextView distance, ImageView ivPic,
      TextView llLabel, LinearLayout llTicket, TextView shopAddress, TextView shopIdentify,
      TextView shopName, TextView shopStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponLeft = couponLeft;
    this.couponRight = couponRight;
    this.distance = distance;
    this.ivPic = ivPic;
    this.llLabel = llLabel;
    this.llTicket = llTicket;
    this.shopAddress = shopAddress;
    this.shopIdentify = shopIdentify;
    this.shopName = shopName;
    this.shopStar = shopStar;
  }

  /**
   * The implementation stores the entity and schedules a rebind instead of updating the views at
   * once.
   */
  public abstract void setEntity(@Nullable HomeShopEntity entity);

  @Nullable
  public HomeShopEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static AdapterShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. The typed result relies on
    // this layout being mapped to this binding class.
    return ViewDataBinding.<AdapterShopItemBinding>inflateInternal(inflater, R.layout.adapter_shop_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterShopItemBinding>inflateInternal(inflater, R.layout.adapter_shop_item, null, false, component);
  }

  @NonNull
  public static AdapterShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding for the given layout ID. The cast fails if the view
    // was inflated from a different layout.
    return (AdapterShopItemBinding)bind(component, view, R.layout.adapter_shop_item);
  }
}
