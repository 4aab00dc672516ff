/*
 * Implements the dict item binding, showing the value of the bound DictEntity in the single text
 * view under a constraint layout root. Setting the dict or invalidating sets bits in mDirtyFlags
 * and requests a rebind. When the runtime later runs executeBindings, it takes and clears the
 * flags under the object lock. It then writes dict.getValue() into the text view if either bit was
 * set. Every read and write of the flags is synchronized on this instance.
 */
package com.belrero.hncarLife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrero.hncarLife.model.common.entity.DictEntity;

public class AdapterLocalDictItemBindingImpl extends AdapterLocalDictItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id map, so mapBindings resolves only the two bound
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public AdapterLocalDictItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for two slots: index 0 is the root and index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterLocalDictItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside DictEntity is observed, so changes to the entity
        // after setDict show only when setDict or invalidateAll runs again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes the text even if setDict is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; executeBindings treats it like a dict change, because it
                // tests the mask 0x3.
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
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setDict((DictEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDict(@Nullable DictEntity Dict) {
        this.mDict = Dict;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, and either bit alone triggers the
            // text write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copy and clear happen together under the lock, so a setDict landing mid-bind sets a
            // fresh bit that gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DictEntity dict = mDict;
        String dictValue = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the value is
        // read; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null dict leaves dictValue null, so the text view is given null text.
                if (dict != null) {
                    // read dict.value
                    dictValue = dict.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dictValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dict
        flag 1 (0x2L): null
    flag mapping end*/
}
