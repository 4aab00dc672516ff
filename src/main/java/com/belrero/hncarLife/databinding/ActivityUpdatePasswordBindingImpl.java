/*
 * Implements the password update binding with two-way text binding between three edit fields and
 * the captcha, password and confirm-password properties of a LoginBean. The constructor maps the
 * inflated tree into a 22-slot array, hands the slots to the base class and calls invalidateAll,
 * so the first pass treats every binding as stale. setLoginBean and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, pushes the
 * bean's values into the fields and, only on a full invalidation, installs the text watchers. The
 * watchers run the inverse listeners, which copy each edited field back into whichever bean is
 * current.
 */
package com.belrero.hncarLife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrero.hncarLife.R;
import com.belrero.hncarLife.model.bean.user.LoginBean;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 4 to 21 for views reached by id. Slots 0 to 3 (the root and the
     * three edit fields) are not listed here and are filled from the tags the layout gives bound
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.title_phone, 5);
        sViewsWithIds.put(R.id.iv_phone, 6);
        sViewsWithIds.put(R.id.phone_cover, 7);
        sViewsWithIds.put(R.id.user_name, 8);
        sViewsWithIds.put(R.id.user_name_line, 9);
        sViewsWithIds.put(R.id.title_code, 10);
        sViewsWithIds.put(R.id.iv_code, 11);
        sViewsWithIds.put(R.id.get_code, 12);
        sViewsWithIds.put(R.id.code_line, 13);
        sViewsWithIds.put(R.id.title_pwd_new, 14);
        sViewsWithIds.put(R.id.iv_pwd_new, 15);
        sViewsWithIds.put(R.id.pwd_new_line, 16);
        sViewsWithIds.put(R.id.title_pwd_sure, 17);
        sViewsWithIds.put(R.id.iv_sure_pwd, 18);
        sViewsWithIds.put(R.id.pwd_sure_line, 19);
        sViewsWithIds.put(R.id.bt_sure, 20);
        sViewsWithIds.put(R.id.can_not_receive, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etCode text back to loginBean.captcha
            String captcha = TextViewBindingAdapter.getTextString(etCode);
            LoginBean loginBean = mLoginBean;
            if (loginBean != null) {
                loginBean.setCaptcha(captcha);
            }
        }
    };
    /**
     * Same pattern as the captcha listener, feeding the new-password field into setPassword.
     */
    private InverseBindingListener etPwdNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etPwdNew text back to loginBean.password
            String password = TextViewBindingAdapter.getTextString(etPwdNew);
            LoginBean loginBean = mLoginBean;
            if (loginBean != null) {
                loginBean.setPassword(password);
            }
        }
    };
    /**
     * Same pattern again, feeding the confirmation field into setSurePassword.
     */
    private InverseBindingListener etPwdSureandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etPwdSure text back to loginBean.surePassword
            String surePassword = TextViewBindingAdapter.getTextString(etPwdSure);
            LoginBean loginBean = mLoginBean;
            if (loginBean != null) {
                loginBean.setSurePassword(surePassword);
            }
        }
    };

    public ActivityUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the number of binding slots, one more than the highest slot index used below (21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which matches
        // onFieldChange returning false; each slot index must agree with sViewsWithIds or the
        // layout tags, or the casts fail.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , bindings[4] != null ? ViewHeaderBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags on the bound views once they have been mapped into the array.
        this.etCode.setTag(null);
        this.etPwdNew.setTag(null);
        this.etPwdSure.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so it can later be found as belonging to this binding.
        setRootTag(root);
        // Schedules the first pass; without it, the fields would show nothing from a bean and no
        // watchers would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 rather than ORing it in, which also replaces the all-ones start
                // value. executeBindings treats bit 1 as a full refresh that includes watcher
                // installation, and because 0x2 & 0x3 is nonzero the text is rewritten too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is queued that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setLoginBean((com.belrero.hncarLife.model.bean.user.LoginBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginBean(@Nullable com.belrero.hncarLife.model.bean.user.LoginBean LoginBean) {
        // The bean is stored before the flag is set, so a rebind triggered by the flag sees the
        // new bean.
        this.mLoginBean = LoginBean;
        synchronized(this) {
            // ORs in bit 0 so that a pending full invalidation (bit 1) is kept; with 0x2 pending
            // the result is 0x3, and the next pass both writes text and installs watchers.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the bean property changed, then queues the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes made inside the bean are not picked up;
        // only setLoginBean or invalidateAll refresh the fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setLoginBean arriving during the
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String surePasswordLoginBean = null;
        java.lang.String passwordLoginBean = null;
        java.lang.String captchaLoginBean = null;
        // Read once into a local so that all three values come from the same bean, even if the
        // field changes mid-pass.
        com.belrero.hncarLife.model.bean.user.LoginBean loginBean = mLoginBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean, the three strings stay null and the fields receive null text.
                if (loginBean != null) {
                    // read loginBean.surePassword
                    surePasswordLoginBean = loginBean.getSurePassword();
                    // read loginBean.password
                    passwordLoginBean = loginBean.getPassword();
                    // read loginBean.captcha
                    captchaLoginBean = loginBean.getCaptcha();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setLoginBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
            // this block runs, while the watcher block below is skipped because 0x1 & 0x2 is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, captchaLoginBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdNew, passwordLoginBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdSure, surePasswordLoginBean);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Watchers are attached only on a full invalidation, which the constructor triggers
            // once; later bean changes keep the same watchers, since the listeners read mLoginBean
            // at call time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdSure, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdSureandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginBean
        flag 1 (0x2L): null
    flag mapping end*/
}
