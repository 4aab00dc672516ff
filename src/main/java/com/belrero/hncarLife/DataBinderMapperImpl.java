/*
 * Resolves a layout id or a root tag to one of the app's data-binding classes, and a BR id to its
 * variable name. LAYOUTS and NAMES are parallel arrays. The index found for a layout id picks both
 * the expected root tag and the switch case that builds the binding, so both arrays and the switch
 * must list the layouts in the same order. Layouts outside the arrays are left to the mappers that
 * collectDependencies returns.
 */
package com.belrero.hncarLife;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrero.hncarLife.databinding.ActivityLoginBindingImpl;
import com.belrero.hncarLife.databinding.ActivityLoveCarAddOrEditBindingImpl;
import com.belrero.hncarLife.databinding.ActivityOpenBankOneBindingImpl;
import com.belrero.hncarLife.databinding.ActivityPersonalInfoBindingImpl;
import com.belrero.hncarLife.databinding.ActivityRealNameAuthenticationBindingImpl;
import com.belrero.hncarLife.databinding.ActivityUpdatePasswordBindingImpl;
import com.belrero.hncarLife.databinding.AdapterLocalDictItemBindingImpl;
import com.belrero.hncarLife.databinding.AdapterShopItemBindingImpl;
import com.belrero.hncarLife.databinding.FragmentLoveCarBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's nine data-binding layouts to their Impl classes. A layout's root carries the tag
 * "layout/<name>_0"; the tag must match the layout being bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource ids; position i must be the same layout as NAMES[i] and as case i of
     * getDataBinder.
     */
    private static final int[] LAYOUTS = {
            R.layout.activity_login, R.layout.activity_love_car_add_or_edit,
            R.layout.activity_open_bank_one, R.layout.activity_personal_info,
            R.layout.activity_real_name_authentication, R.layout.activity_update_password,
            R.layout.adapter_local_dict_item, R.layout.adapter_shop_item, R.layout.fragment_love_car};

    private static final String[] NAMES = {
            "activity_login", "activity_love_car_add_or_edit", "activity_open_bank_one",
            "activity_personal_info", "activity_real_name_authentication", "activity_update_password",
            "adapter_local_dict_item", "adapter_shop_item", "fragment_love_car"};

    // Indexed by the BR ids.
    private static final String[] BR_NAMES = {
            "_all", "dict", "entity", "loginBean", "loveCarEntity", "userInfo"};

    /**
     * Linear scan over the nine ids; -1 means the layout is not one of this mapper's.
     */
    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) return i;
        }
        return -1;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int i = indexOf(layoutId);
        // An unknown layout returns null rather than throwing, so the caller can try another
        // mapper.
        if (i < 0) return null;
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        // For index 0 the expected tag is "layout/activity_login_0"; any other string is rejected,
        // even the tag of another of the nine layouts.
        if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
        }
        switch (i) {
            case 0: return new ActivityLoginBindingImpl(component, view);
            case 1: return new ActivityLoveCarAddOrEditBindingImpl(component, view);
            case 2: return new ActivityOpenBankOneBindingImpl(component, view);
            case 3: return new ActivityPersonalInfoBindingImpl(component, view);
            case 4: return new ActivityRealNameAuthenticationBindingImpl(component, view);
            case 5: return new ActivityUpdatePasswordBindingImpl(component, view);
            case 6: return new AdapterLocalDictItemBindingImpl(component, view);
            case 7: return new AdapterShopItemBindingImpl(component, view);
            // Index 8, the last layout; indexOf returns at most 8, so default only ever sees it.
            default: return new FragmentLoveCarBindingImpl(component, view);
        }
    }

    // Only <merge> layouts bind several roots; none of the nine is one.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The null check sits in the loop condition, so a null tag skips the loop and falls
        // through to 0.
        for (int i = 0; tag != null && i < NAMES.length; i++) {
            if (tag.equals("layout/" + NAMES[i] + "_0")) return LAYOUTS[i];
        }
        // 0 marks a tag that none of the nine layouts carries.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0..5 give null instead of an index error; 3, for example, gives "loginBean".
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // The one dependency is the mapper of the databinding base-adapters library, consulted
        // alongside this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
