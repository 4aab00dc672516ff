/*
 * Finds the layout's views once, then copies three fields of a HomeShopEntity into the shop type,
 * name and star text views whenever a rebind runs. setEntity and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits before
 * reading the entity. Every read or write of mDirtyFlags is synchronized on this object.
 */
package com.belrero.hncarLife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrero.hncarLife.R;

public class AdapterShopItemBindingImpl extends AdapterShopItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array, filling slots 4 to 10. Slots 0 to 3 (the
        // root card and the three data-bound text views) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 4);
        sViewsWithIds.put(R.id.shop_address, 5);
        sViewsWithIds.put(R.id.distance, 6);
        sViewsWithIds.put(R.id.ll_label, 7);
        sViewsWithIds.put(R.id.ll_ticket, 8);
        sViewsWithIds.put(R.id.coupon_left, 9);
        sViewsWithIds.put(R.id.coupon_right, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterShopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, one for each view this binding holds, and fills them in one pass
        // over the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterShopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags of the data-bound views after lookup, so only the root keeps the tag set
        // by setRootTag below.
        this.mboundView0.setTag(null);
        this.shopIdentify.setTag(null);
        this.shopName.setTag(null);
        this.shopStar.setTag(null);
        setRootTag(root);
        // Forces a first rebind, so the views reflect the entity state (initially null) even if
        // setEntity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x2 alone is enough, because executeBindings
                // rebinds when either low bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 2 is the entity, the same ID passed to notifyPropertyChanged in setEntity.
        // Any other ID returns false, meaning not handled.
        if (2 == variableId) {
            setEntity((com.belrero.hncarLife.model.entity.marketing.HomeShopEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.belrero.hncarLife.model.entity.marketing.HomeShopEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Example: after construction the flags are 0x2. setEntity makes them 0x3, and the
            // next executeBindings rebinds once for both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setEntity that arrives during a
            // rebind sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer entityStarLevel = null;
        java.lang.String entityName = null;
        com.belrero.hncarLife.model.entity.marketing.HomeShopEntity entity = mEntity;
        java.lang.String stringValueOfEntityStarLevel = null;
        java.lang.String entityTypeName = null;

        // Mask 0x3 covers both the entity bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.starLevel
                    entityStarLevel = entity.getStarLevel();
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.typeName
                    entityTypeName = entity.getTypeName();
                }


                // A null entity or a null star level leaves the star text null. A level of 4
                // becomes the text "4".
                if (entityStarLevel != null) {
                    // read entity.starLevel.toString()
                    stringValueOfEntityStarLevel = entityStarLevel.toString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopIdentify, entityTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, entityName);
            // When the entity is null, all three values are null and the text views show no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopStar, stringValueOfEntityStarLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
