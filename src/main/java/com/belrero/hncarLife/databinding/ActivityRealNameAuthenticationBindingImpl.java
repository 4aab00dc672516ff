/*
 * Implements the real-name authentication binding as a two-way form over an IDCardEntity. A
 * binding pass copies the entity's name, gender, ID number, birth date, address, issuing date and
 * expiry date into seven EditTexts. Seven listeners go the other way, writing each field's text
 * back into the entity as it changes. setEntity and invalidateAll only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes those bits under the object's lock and chooses its
 * work from them. The text watchers are attached only on a full invalidation, which the
 * constructor triggers, while an entity change only rewrites the text.
 */
package com.belrero.hncarLife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrero.hncarLife.R;

public class ActivityRealNameAuthenticationBindingImpl extends ActivityRealNameAuthenticationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 38 of the bindings array come from this table. Slots 0 to 7, the root layout
        // and the seven bound EditTexts, are not listed here and are filled by mapBindings apart
        // from it.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.checkbox_agree, 36);
        sViewsWithIds.put(R.id.user_agreement, 37);
        sViewsWithIds.put(R.id.tv_agreement_hint, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener formAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when formAddress's text changes, once executeBindings has attached this listener.
        // The current text goes into entity.address, and while no entity is set the text is simply
        // not stored.
        @Override
        public void onChange() {
            // Inverse of entity.address
            //         is entity.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formAddress);
            // localize variables for thread safety
            // entity
            com.belrero.hncarLife.model.common.entity.IDCardEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                // Receives the text exactly as getTextString returned it, with no trimming or
                // checking on this path.
                entity.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for formBirth: edits flow into entity.birthDate as raw text, and no date
     * parsing or format check happens here.
     */
    private androidx.databinding.InverseBindingListener formBirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.birthDate
            //         is entity.setBirthDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formBirth);
            // localize variables for thread safety
            // entity
            com.belrero.hncarLife.model.common.entity.IDCardEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;


            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setBirthDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * formContractEnd writes entity.expiryDate. The view and property names differ, so when
     * changing the layout, pair them by this listener rather than by name.
     */
    private androidx.databinding.InverseBindingListener formContractEndandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.expiryDate
            //         is entity.setExpiryDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formContractEnd);
            // localize variables for thread safety
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity
            com.belrero.hncarLife.model.common.entity.IDCardEntity entity = mEntity;


            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setExpiryDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * formContractStart writes entity.issuingDate, the counterpart of the listener above.
     */
    private androidx.databinding.InverseBindingListener formContractStartandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.issuingDate
            //         is entity.setIssuingDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formContractStart);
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
     * formGender writes entity.gender as free text, and nothing here limits it to a fixed set of
     * values.
     */
    private androidx.databinding.InverseBindingListener formGenderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.gender
            //         is entity.setGender((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formGender);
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
     * formIdCard writes entity.idNumber as entered, with no length or format test on this path.
     */
    private androidx.databinding.InverseBindingListener formIdCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.idNumber
            //         is entity.setIdNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formIdCard);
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
     * formName writes entity.name. Like the others it stores nothing while mEntity is null, so
     * text typed before setEntity is not kept in any entity.
     */
    private androidx.databinding.InverseBindingListener formNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.name
            //         is entity.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formName);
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

    public ActivityRealNameAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 39 slots, one past 38, the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order. For example, formName comes
        // from slot 1, formGender from 2, formIdCard from 3, formBirth from 4, formAddress from 5,
        // formContractStart from 6 and formContractEnd from 7. The header in slot 8 is bound only
        // when that slot is non-null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[35]
            , (android.widget.CheckBox) bindings[36]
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
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            );
        // Tags are cleared only on the seven bound EditTexts and on the root layout.
        this.formAddress.setTag(null);
        this.formBirth.setTag(null);
        this.formContractEnd.setTag(null);
        this.formContractStart.setTag(null);
        this.formGender.setTag(null);
        this.formIdCard.setTag(null);
        this.formName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit, so the first pass both fills the seven fields and attaches their text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment replaces the all-ones start value with 0x2 alone, the one bit
                // that selects the watcher block in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 2 is accepted and routed to setEntity, and other ids return false. For id 2,
            // an object that is not an IDCardEntity makes the cast throw ClassCastException.
            if (2 == variableId) {
                setEntity((com.belrero.hncarLife.model.common.entity.IDCardEntity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setEntity(@Nullable com.belrero.hncarLife.model.common.entity.IDCardEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Sets only 0x1, so the next pass rewrites the seven texts. Unless 0x2 is also
            // pending, that pass leaves the watchers as they are.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable accepts, so listeners for that id learn of the new
        // entity.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were given to the superclass, so no field change can arrive and none
        // is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setEntity arriving during this pass sets a fresh
            // bit and gets a pass of its own.
            mDirtyFlags = 0;
        }
        // Read once, so all seven getters see the same entity even if setEntity runs meanwhile.
        com.belrero.hncarLife.model.common.entity.IDCardEntity entity = mEntity;
        java.lang.String entityIdNumber = null;
        java.lang.String entityIssuingDate = null;
        java.lang.String entityBirthDate = null;
        java.lang.String entityGender = null;
        java.lang.String entityExpiryDate = null;
        java.lang.String entityName = null;
        java.lang.String entityAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity all seven strings stay null, and the fields are given null
                // text.
                if (entity != null) {
                    // read entity.idNumber
                    entityIdNumber = entity.getIdNumber();
                    // read entity.issuingDate
                    entityIssuingDate = entity.getIssuingDate();
                    // read entity.birthDate
                    entityBirthDate = entity.getBirthDate();
                    // read entity.gender
                    entityGender = entity.getGender();
                    // read entity.expiryDate
                    entityExpiryDate = entity.getExpiryDate();
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.address
                    entityAddress = entity.getAddress();
                }
        }
        // For example, after setEntity alone dirtyFlags is 0x1. Then 0x1 & 0x3 is nonzero, so the
        // text is written, while 0x1 & 0x2 is zero, so the watcher block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            // On later passes the watchers are already attached, so a text change made here can
            // reach the listeners above and be written back into the entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formAddress, entityAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formBirth, entityBirthDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formContractEnd, entityExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formContractStart, entityIssuingDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formGender, entityGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formIdCard, entityIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formName, entityName);
        }
        // Only the full-invalidation bit gets here. Because this block runs after the text is set,
        // the first pass puts the entity's values into the fields before any listener is attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is passed; the before, on and after callbacks are all
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.formAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, formAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.formBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, formBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.formContractEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, formContractEndandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.formContractStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, formContractStartandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.formGender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, formGenderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.formIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, formIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.formName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, formNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
