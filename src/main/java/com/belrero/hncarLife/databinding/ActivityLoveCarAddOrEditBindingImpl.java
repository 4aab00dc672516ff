/*
 * Implements the add-or-edit form binding as two-way text binding between six views and a
 * LoveCarAddOrEditBean. The public constructor maps the inflated tree into a 34-slot array, hands
 * the slots to the base class and calls invalidateAll. setEntity and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings later copies the bean's strings into the
 * views. Four InverseBindingListeners, installed on the EditTexts only during a pass that carries
 * the 0x2 bit, copy typed text back into whichever bean mEntity holds at that moment. Each method
 * that touches mDirtyFlags does so inside synchronized(this).
 */
package com.belrero.hncarLife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrero.hncarLife.R;
import com.belrero.hncarLife.model.bean.loveCar.LoveCarAddOrEditBean;

public class ActivityLoveCarAddOrEditBindingImpl extends ActivityLoveCarAddOrEditBinding  {

    /**
     * Null because the header at slot 7 is not wired as an include; the private constructor wraps
     * it with ViewHeaderBinding.bind instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array. Slots 7 to 33 are filled through
        // these ids, while slots 0 to 6 hold the root and the six views that carry bound text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.tv_driving_license_hint, 9);
        sViewsWithIds.put(R.id.tv_driving_license_hint_must, 10);
        sViewsWithIds.put(R.id.iv_driving_license_front, 11);
        sViewsWithIds.put(R.id.iv_driving_license_back, 12);
        sViewsWithIds.put(R.id.tv_front_hint, 13);
        sViewsWithIds.put(R.id.tv_content_hint, 14);
        sViewsWithIds.put(R.id.title_form_brand_name, 15);
        sViewsWithIds.put(R.id.iv_form_brand_name, 16);
        sViewsWithIds.put(R.id.form_name_line, 17);
        sViewsWithIds.put(R.id.title_form_car_number, 18);
        sViewsWithIds.put(R.id.iv_form_car_number, 19);
        sViewsWithIds.put(R.id.form_car_number_line, 20);
        sViewsWithIds.put(R.id.title_form_car_plate_color, 21);
        sViewsWithIds.put(R.id.iv_form_car_plate_color, 22);
        sViewsWithIds.put(R.id.form_car_plate_color_line, 23);
        sViewsWithIds.put(R.id.title_form_birth, 24);
        sViewsWithIds.put(R.id.iv_form_birth, 25);
        sViewsWithIds.put(R.id.form_birth_line, 26);
        sViewsWithIds.put(R.id.title_form_address, 27);
        sViewsWithIds.put(R.id.iv_form_address, 28);
        sViewsWithIds.put(R.id.form_address_line, 29);
        sViewsWithIds.put(R.id.title_form_contract, 30);
        sViewsWithIds.put(R.id.iv_form_contract, 31);
        sViewsWithIds.put(R.id.form_contract_line, 32);
        sViewsWithIds.put(R.id.bt_submit, 33);
    }
    /**
     * The root LinearLayout from slot 0, whose tag the constructor clears.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener formAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of formAddress once executeBindings has installed the watcher.
        @Override
        public void onChange() {
            // entity.drivingLicenseType follows the text of formAddress
            String text = TextViewBindingAdapter.getTextString(formAddress);
            // mEntity is read when the text changes, not when the listener was created, so after
            // setEntity the edits go to the new bean; with no bean the edit is dropped.
            LoveCarAddOrEditBean entity = mEntity;
            if (entity != null) {
                entity.setDrivingLicenseType(text);
            }
        }
    };
    private InverseBindingListener formBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // entity.vehicleOwner follows the text of formBirth
            String text = TextViewBindingAdapter.getTextString(formBirth);
            // Same rule as above: a null mEntity drops the edit.
            LoveCarAddOrEditBean entity = mEntity;
            if (entity != null) {
                entity.setVehicleOwner(text);
            }
        }
    };
    private InverseBindingListener formCarNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // entity.vehiclePlate follows the text of formCarNumber
            String text = TextViewBindingAdapter.getTextString(formCarNumber);
            LoveCarAddOrEditBean entity = mEntity;
            if (entity != null) {
                entity.setVehiclePlate(text);
            }
        }
    };
    private InverseBindingListener formContractStartandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // entity.vehicleVin follows the text of formContractStart
            String text = TextViewBindingAdapter.getTextString(formContractStart);
            LoveCarAddOrEditBean entity = mEntity;
            if (entity != null) {
                entity.setVehicleVin(text);
            }
        }
    };

    public ActivityLoveCarAddOrEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot, which is 33 for bt_submit. mapBindings walks root
        // and fills each slot with the matching view, or leaves it null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * If the header view at slot 7 is missing, title becomes null rather than raising an
     * exception.
     */
    private ActivityLoveCarAddOrEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; for example, slot 5 becomes
        // formAddress and slot 33 becomes btSubmit. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[33]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[29]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[26]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[32]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[31]
            , (bindings[7] != null) ? com.belrero.hncarLife.databinding.ViewHeaderBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // These tags let mapBindings find the bound views; once the views are mapped, the tags are
        // reset to null.
        this.formAddress.setTag(null);
        this.formBirth.setTag(null);
        this.formCarNumber.setTag(null);
        this.formCarPlateColor.setTag(null);
        this.formContractStart.setTag(null);
        this.formName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first pass with the 0x2 bit, which both fills the texts and installs the
        // four watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, so any pending 0x1 bit is replaced. Nothing is
                // lost, because 0x2 also refreshes every text.
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so a fresh binding reports pending work even
            // before any flag is set explicitly.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the same id sent in notifyPropertyChanged, is accepted; any other id
        // changes nothing and returns false. An object that is not a LoveCarAddOrEditBean makes
        // the cast throw ClassCastException.
        if (2 == variableId) {
            setEntity((com.belrero.hncarLife.model.bean.loveCar.LoveCarAddOrEditBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.belrero.hncarLife.model.bean.loveCar.LoveCarAddOrEditBean Entity) {
        // The field is set before the flag so that the pass that follows reads the new bean.
        this.mEntity = Entity;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit. 0x1 on its own refreshes the texts but does not
            // reinstall the watchers.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that the entity has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the bean are observed, so changes made through its setters reach the views
        // only on the next setEntity or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that a setEntity arriving during this
        // pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityVehicleOwner = null;
        java.lang.String entityDrivingLicenseType = null;
        java.lang.String entityPlateColorText = null;
        java.lang.String entityShowBrandText = null;
        java.lang.String entityVehiclePlate = null;
        java.lang.String entityVehicleVin = null;
        // The bean is read once, so every view in this pass is filled from the same object.
        com.belrero.hncarLife.model.bean.loveCar.LoveCarAddOrEditBean entity = mEntity;

        // 0x3 covers both bits: either a new bean or a full invalidation needs fresh texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no bean the six strings stay null, so each view is set to empty text.
                if (entity != null) {
                    entityVehicleOwner = entity.getVehicleOwner();
                    entityDrivingLicenseType = entity.getDrivingLicenseType();
                    entityPlateColorText = entity.getPlateColorText();
                    entityShowBrandText = entity.getShowBrandText();
                    entityVehiclePlate = entity.getVehiclePlate();
                    entityVehicleVin = entity.getVehicleVin();
                }
        }
        // For example, after the constructor dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the texts
        // are written. After a lone setEntity it is 0x1, and 0x1 & 0x3 = 0x1, so the texts are
        // written again.
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass the texts are written before the watchers are installed below.
            // The initial fill therefore does not call back into the entity setters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formAddress, entityDrivingLicenseType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formBirth, entityVehicleOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formCarNumber, entityVehiclePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formCarPlateColor, entityPlateColorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formContractStart, entityVehicleVin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formName, entityShowBrandText);
        }
        // Only a pass with the 0x2 bit installs watchers. After the constructor, 0x2 & 0x2 is
        // nonzero; a lone setEntity gives 0x1 & 0x2 = 0, so the existing watchers stay.
        // formCarPlateColor and formName get no watcher, so they display the bean but never write
        // to it.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.formAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, formAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.formBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, formBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.formCarNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, formCarNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.formContractStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, formContractStartandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
