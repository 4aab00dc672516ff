/*
 * Keeps the seven EditText fields of the open-bank form and an IDCardEntity in two-way sync.
 * Construction places the layout's views into slots, resets their tags and marks the whole binding
 * dirty. setEntity and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later consumes those bits, pushing the entity's strings into the fields and, when a full rebind
 * is flagged, attaching text watchers. Each watcher calls one of the inverse listeners, which
 * writes the edited text into whichever entity is current at that moment; mDirtyFlags is read and
 * updated under the instance lock.
 */
package com.belrero.hncarLife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrero.hncarLife.R;

/**
 * Supplies the binding state and listener objects that the abstract parent only declares.
 */
public class ActivityOpenBankOneBindingImpl extends ActivityOpenBankOneBinding {

    /**
     * No included layouts are mapped through sIncludes; the header is found by its id in
     * sViewsWithIds and wrapped with ViewHeaderBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that the constructor reads, filling
        // slots 8 to 35. Slots 0 to 7, the root and the seven bound EditTexts, are not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.tv_id_card_hint, 10);
        sViewsWithIds.put(R.id.tv_id_card_hint_must, 11);
        sViewsWithIds.put(R.id.iv_id_card_front, 12);
        sViewsWithIds.put(R.id.iv_id_card_back, 13);
        sViewsWithIds.put(R.id.tv_front_hint, 14);
        sViewsWithIds.put(R.id.tv_content_hint, 15);
        sViewsWithIds.put(R.id.title_form_name, 16);
        sViewsWithIds.put(R.id.iv_form_name, 17);
        sViewsWithIds.put(R.id.form_name_line, 18);
        sViewsWithIds.put(R.id.title_form_gender, 19);
        sViewsWithIds.put(R.id.iv_form_gender, 20);
        sViewsWithIds.put(R.id.form_gender_line, 21);
        sViewsWithIds.put(R.id.title_form_id_card, 22);
        sViewsWithIds.put(R.id.iv_form_id_card, 23);
        sViewsWithIds.put(R.id.form_id_card_line, 24);
        sViewsWithIds.put(R.id.title_form_birth, 25);
        sViewsWithIds.put(R.id.iv_form_birth, 26);
        sViewsWithIds.put(R.id.form_birth_line, 27);
        sViewsWithIds.put(R.id.title_form_address, 28);
        sViewsWithIds.put(R.id.iv_form_address, 29);
        sViewsWithIds.put(R.id.form_address_line, 30);
        sViewsWithIds.put(R.id.title_form_contract, 31);
        sViewsWithIds.put(R.id.iv_form_contract, 32);
        sViewsWithIds.put(R.id.form_contract_zhi, 33);
        sViewsWithIds.put(R.id.form_contract_line, 34);
        sViewsWithIds.put(R.id.bt_next, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener formAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the watcher attached to formAddress; it reads the current text and stores it
        // as the entity's address. The adapter returns the text as a String, so clearing the field
        // stores an empty string, not null.
        @Override
        public void onChange() {
            // Inverse of entity.address
            //         is entity.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(formAddress);
            // localize variables for thread safety
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity
            com.belrero.hncarLife.model.common.entity.IDCardEntity entity = mEntity;



            // mEntity is copied to a local first, so the null check and the setter act on the same
            // object even if setEntity runs in between; with no entity set, the edit is dropped
            // and nothing else records it.
            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for formBirth, storing the text with setBirthDate.
     */
    private InverseBindingListener formBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.birthDate
            //         is entity.setBirthDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(formBirth);
            // localize variables for thread safety
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity
            com.belrero.hncarLife.model.common.entity.IDCardEntity entity = mEntity;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setBirthDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * formContractEnd, the second validity-date field, writes into the entity's expiry date.
     */
    private InverseBindingListener formContractEndandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.expiryDate
            //         is entity.setExpiryDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(formContractEnd);
            // localize variables for thread safety
            // entity
            com.belrero.hncarLife.model.common.entity.IDCardEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setExpiryDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * formContractStart, the first validity-date field, writes into the entity's issuing date.
     */
    private InverseBindingListener formContractStartandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.issuingDate
            //         is entity.setIssuingDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(formContractStart);
            // localize variables for thread safety
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity
            com.belrero.hncarLife.model.common.entity.IDCardEntity entity = mEntity;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setIssuingDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes formGender's text through setGender; the value is free text, with no check against a
     * fixed set.
     */
    private InverseBindingListener formGenderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.gender
            //         is entity.setGender((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(formGender);
            // localize variables for thread safety
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity
            com.belrero.hncarLife.model.common.entity.IDCardEntity entity = mEntity;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setGender(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes formIdCard's text through setIdNumber as typed, without checking its format or
     * length.
     */
    private InverseBindingListener formIdCardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.idNumber
            //         is entity.setIdNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(formIdCard);
            // localize variables for thread safety
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity
            com.belrero.hncarLife.model.common.entity.IDCardEntity entity = mEntity;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setIdNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes formName's text through setName.
     */
    private InverseBindingListener formNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.name
            //         is entity.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(formName);
            // localize variables for thread safety
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity
            com.belrero.hncarLife.model.common.entity.IDCardEntity entity = mEntity;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 36 slots, one for each indexed view from 0 to 35, then hands the filled
     * array to the private constructor.
     */
    public ActivityOpenBankOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityOpenBankOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the entity is a plain variable, not an observable the base
        // class watches. Each slot is cast to the type of the matching parent parameter, so slot
        // 35 becomes btNext and slot 1 becomes formName. Slot 8 is wrapped with
        // ViewHeaderBinding.bind, and null is passed when that slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[35]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[30]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[27]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[34]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[21]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[24]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (bindings[8] != null) ? com.belrero.hncarLife.databinding.ViewHeaderBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Resets to null the tags of the views in slots 0 to 7 once mapBindings has used them: the
        // seven EditTexts here and the root layout below.
        this.formAddress.setTag(null);
        this.formBirth.setTag(null);
        this.formContractEnd.setTag(null);
        this.formContractStart.setTag(null);
        this.formGender.setTag(null);
        this.formIdCard.setTag(null);
        this.formName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Sets the flags to 0x2 and requests the first pass. The initial -1 in mDirtyFlags is
        // overwritten at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2, the full-rebind bit; it falls inside both masks in
                // executeBindings, so the next pass refreshes all seven texts and reattaches all
                // seven watchers.
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested after the lock is released, and runs executeBindings later
        // rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; executeBindings resets the flags to 0
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 2 is the id of the entity variable. Any other id is not handled here and returns
        // false.
        boolean variableSet = true;
        if (2 == variableId) {
            setEntity((com.belrero.hncarLife.model.common.entity.IDCardEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.belrero.hncarLife.model.common.entity.IDCardEntity Entity) {
        // The field is written before the flag is set and the rebind is requested, so the pass
        // that follows reads the new entity.
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 only refreshes the texts. The watchers stay attached, and since the
            // listeners read mEntity at the moment of each edit, they follow the new entity
            // without rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the entity property, id 2, changed, then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no field
        // change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; a setEntity arriving during this
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read entity.address
        java.lang.String entityAddress = null;
        // read entity.birthDate
        java.lang.String entityBirthDate = null;
        // read entity.idNumber
        java.lang.String entityIdNumber = null;
        // read entity.issuingDate
        java.lang.String entityIssuingDate = null;
        // read entity.gender
        java.lang.String entityGender = null;
        // read entity
        com.belrero.hncarLife.model.common.entity.IDCardEntity entity = mEntity;
        // read entity.expiryDate
        java.lang.String entityExpiryDate = null;
        // read entity.name
        java.lang.String entityName = null;

        // Mask 0x3 matches both a new entity (0x1) and a full rebind (0x2). With a null entity,
        // every string stays null and the setText calls below clear all seven fields. For example,
        // after setEntity alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the texts
        // refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.address
                    entityAddress = entity.getAddress();
                    // read entity.birthDate
                    entityBirthDate = entity.getBirthDate();
                    // read entity.idNumber
                    entityIdNumber = entity.getIdNumber();
                    // read entity.issuingDate
                    entityIssuingDate = entity.getIssuingDate();
                    // read entity.gender
                    entityGender = entity.getGender();
                    // read entity.expiryDate
                    entityExpiryDate = entity.getExpiryDate();
                    // read entity.name
                    entityName = entity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting text fires the attached watchers, which write the same values back into the
            // entity; the adapter skips a field whose text already matches, so this does not loop.
            TextViewBindingAdapter.setText(this.formAddress, entityAddress);
            TextViewBindingAdapter.setText(this.formBirth, entityBirthDate);
            TextViewBindingAdapter.setText(this.formContractEnd, entityExpiryDate);
            TextViewBindingAdapter.setText(this.formContractStart, entityIssuingDate);
            TextViewBindingAdapter.setText(this.formGender, entityGender);
            TextViewBindingAdapter.setText(this.formIdCard, entityIdNumber);
            TextViewBindingAdapter.setText(this.formName, entityName);
        }
        // Runs only when bit 0x2 is set, which happens after construction or invalidateAll. With
        // flags of 0x1 this block is skipped and the existing watchers stay attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // The before, on and after hooks are null, so each watcher only reports through its
            // inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.formAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, formAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.formBirth, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, formBirthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.formContractEnd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, formContractEndandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.formContractStart, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, formContractStartandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.formGender, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, formGenderandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.formIdCard, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, formIdCardandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.formName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, formNameandroidTextAttrChanged);
        }
    }
}
