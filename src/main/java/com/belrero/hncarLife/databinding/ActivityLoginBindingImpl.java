/*
 * Binds a login screen's four text fields two ways to a LoginBean. executeBindings copies the
 * bean's phone, password, captcha and channel code into userName, etPwd, etCode and userChannel.
 * The four InverseBindingListener fields copy edited text back through the matching setters. All
 * of this runs off mDirtyFlags, which is read and written under synchronized(this). Bit 0x1 means
 * the bean was replaced, and bit 0x2 means the one-time setup that attaches the text watchers. The
 * constructor sets 0x2 through invalidateAll and schedules a pass, so executeBindings runs after
 * construction and again after each setLoginBean.
 */
package com.belrero.hncarLife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belrero.hncarLife.R;

/**
 * Adds dirty-flag bookkeeping and two-way text wiring on top of ActivityLoginBinding. That parent
 * holds the view fields filled by the super call and the mLoginBean field read throughout this
 * class.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Null, so mapBindings is told that this layout has no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the 22-entry bindings array, slots 5 to 21. Slots
        // 0 to 4 are left out: the root and the four editable fields are found by their binding
        // tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.iv_phone, 8);
        sViewsWithIds.put(R.id.user_name_line, 9);
        sViewsWithIds.put(R.id.iv_pwd, 10);
        sViewsWithIds.put(R.id.iv_code, 11);
        sViewsWithIds.put(R.id.get_code, 12);
        sViewsWithIds.put(R.id.code_line, 13);
        sViewsWithIds.put(R.id.iv_channel, 14);
        sViewsWithIds.put(R.id.user_channel_line, 15);
        sViewsWithIds.put(R.id.bt_login, 16);
        sViewsWithIds.put(R.id.login_type, 17);
        sViewsWithIds.put(R.id.can_not_receive, 18);
        sViewsWithIds.put(R.id.checkbox_agree, 19);
        sViewsWithIds.put(R.id.user_agreement, 20);
        sViewsWithIds.put(R.id.privacy_policy, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 22 slots, which is the
        // highest slot, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange having no
        // cases. Each cast must match the slot that sViewsWithIds or the tags give that view, and
        // the argument order must match the parent constructor. Example: bindings[16] is bt_login,
        // so it is cast to Button.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags on the five tag-found views (etCode, etPwd, root, userChannel,
        // userName) once mapping no longer needs them.
        this.etCode.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userChannel.setTag(null);
        this.userName.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Leaves only the 0x2 bit set and schedules a pass. The first executeBindings therefore
        // both fills the four texts and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones starting value or any pending 0x1
                // becomes just 0x2. Nothing is lost: executeBindings refreshes the texts on 0x3,
                // and 0x2 is part of that mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, such as between setLoginBean and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id setLoginBean reports through
        // notifyPropertyChanged. Any other id leaves the binding untouched, and false is returned.
        if (3 == variableId) {
            setLoginBean((com.belrero.hncarLife.model.bean.user.LoginBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginBean(@Nullable com.belrero.hncarLife.model.bean.user.LoginBean LoginBean) {
        // The field is assigned before the bit is set, so the pass that the bit triggers reads the
        // new bean. Bit 0x1 refreshes the texts only; the watchers from the 0x2 pass stay
        // attached.
        this.mLoginBean = LoginBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every localFieldId, because no local fields are observed. Changes made
        // inside the bean do not mark this binding dirty; only setLoginBean or invalidateAll do.
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them in one locked step. A setLoginBean that arrives during
        // this pass sets fresh bits and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginBeanCaptcha = null;
        com.belrero.hncarLife.model.bean.user.LoginBean loginBean = mLoginBean;
        java.lang.String loginBeanChannelCode = null;
        java.lang.String loginBeanPassword = null;
        java.lang.String loginBeanPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the four strings stay null, and the four fields are set to that
                // null text.
                if (loginBean != null) {
                    // read loginBean.channelCode
                    loginBeanChannelCode = loginBean.getChannelCode();
                    // read loginBean.password
                    loginBeanPassword = loginBean.getPassword();
                    // read loginBean.phone
                    loginBeanPhone = loginBean.getPhone();
                    // read loginBean.captcha
                    loginBeanCaptcha = loginBean.getCaptcha();
                }
        }
        // Example: after setLoginBean the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the texts
        // refresh. After invalidateAll it is 0x2, which also passes this test.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, loginBeanCaptcha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, loginBeanPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userChannel, loginBeanChannelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, loginBeanPhone);
        }
        // Watchers are attached only on 0x2, so a bean swap (0x1) does not add a second set of
        // watchers to the same fields.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userChannel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userChannelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
        }
    }
    /**
     * Called when etCode's text changes; it writes that text into the current bean's captcha.
     * mLoginBean is copied to a local first, so the null check and the setter use the same bean
     * even if setLoginBean runs meanwhile. With no bean, the edit is not stored anywhere.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginBean.captcha
            //         is loginBean.setCaptcha((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // loginBean != null
            boolean loginBeanJavaLangObjectNull = false;
            // loginBean
            com.belrero.hncarLife.model.bean.user.LoginBean loginBean = mLoginBean;



            loginBeanJavaLangObjectNull = (loginBean) != (null);
            if (loginBeanJavaLangObjectNull) {




                loginBean.setCaptcha(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the captcha listener, but it moves etPwd's text into the bean's password.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginBean.password
            //         is loginBean.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // loginBean != null
            boolean loginBeanJavaLangObjectNull = false;
            // loginBean
            com.belrero.hncarLife.model.bean.user.LoginBean loginBean = mLoginBean;



            loginBeanJavaLangObjectNull = (loginBean) != (null);
            if (loginBeanJavaLangObjectNull) {




                loginBean.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the captcha listener, but it moves userChannel's text into the bean's channel code.
     */
    private InverseBindingListener userChannelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginBean.channelCode
            //         is loginBean.setChannelCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userChannel);
            // localize variables for thread safety
            // loginBean != null
            boolean loginBeanJavaLangObjectNull = false;
            // loginBean
            com.belrero.hncarLife.model.bean.user.LoginBean loginBean = mLoginBean;



            loginBeanJavaLangObjectNull = (loginBean) != (null);
            if (loginBeanJavaLangObjectNull) {




                loginBean.setChannelCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the captcha listener, but it moves userName's text into the bean's phone.
     */
    private InverseBindingListener userNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginBean.phone
            //         is loginBean.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userName);
            // localize variables for thread safety
            // loginBean != null
            boolean loginBeanJavaLangObjectNull = false;
            // loginBean
            com.belrero.hncarLife.model.bean.user.LoginBean loginBean = mLoginBean;



            loginBeanJavaLangObjectNull = (loginBean) != (null);
            if (loginBeanJavaLangObjectNull) {




                loginBean.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginBean
        flag 1 (0x2L): null
    flag mapping end*/
}
