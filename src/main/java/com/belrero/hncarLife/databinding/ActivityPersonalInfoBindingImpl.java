/*
 * Binds the personal-info layout to a UserInfoEntity by putting its email and nickname into two
 * text views. The constructor maps the inflated view tree into an array of views and passes them
 * to the superclass fields. It then calls invalidateAll so that a first binding pass is scheduled.
 * setUserInfo and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and writes the text.
 */
package com.belrero.hncarLife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrero.hncarLife.R;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array, so slots 3 to 14 come from this table.
        // Slots 0 to 2, which the constructor reads as the root, the email view and the nickname
        // view, are not listed here and are filled by mapBindings apart from it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.iv_header, 4);
        sViewsWithIds.put(R.id.rl_nick_name, 5);
        sViewsWithIds.put(R.id.user_name_title, 6);
        sViewsWithIds.put(R.id.iv_right1, 7);
        sViewsWithIds.put(R.id.rl_gender, 8);
        sViewsWithIds.put(R.id.gender, 9);
        sViewsWithIds.put(R.id.iv_right2, 10);
        sViewsWithIds.put(R.id.rl_email, 11);
        sViewsWithIds.put(R.id.iv_right3, 12);
        sViewsWithIds.put(R.id.real_name, 13);
        sViewsWithIds.put(R.id.iv_right4, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, one past 14, the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The header in slot 3 is
        // wrapped with ViewHeaderBinding.bind only when that slot is non-null; otherwise the
        // header binding is null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (bindings[3] != null) ? com.belrero.hncarLife.databinding.ViewHeaderBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.email.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Runs the first binding pass even if setUserInfo is never called, so the views are filled
        // from a null user.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the all-ones start value becomes 0x2 alone.
                // The 0x3 mask in executeBindings still catches that bit.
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
            // Only variable id 5 is handled, and any other id returns false without changing
            // anything. For id 5, an object that is not a UserInfoEntity makes the cast throw
            // ClassCastException.
            if (5 == variableId) {
                setUserInfo((com.belrero.hncarLife.model.entity.user.UserInfoEntity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.belrero.hncarLife.model.entity.user.UserInfoEntity UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so a setter call made just after construction
            // still gets the full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no field change can arrive and none is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setter that races with this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrero.hncarLife.model.entity.user.UserInfoEntity userInfo = mUserInfo;
        java.lang.String userInfoEmail = null;
        java.lang.String userInfoNickname = null;

        // Either bit leads here. For example, after construction dirtyFlags is 0x2, and 0x2 & 0x3
        // = 0x2, so the text is read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null userInfo both strings stay null but still go through
                // showWithCrossBar, so that helper decides what a missing user shows.
                if (userInfo != null) {
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                    // read userInfo.email
                    userInfoEmail = userInfo.getEmail();
                }


                // read BindingShowUtils.showWithCrossBar(userInfo.nickname)
                userInfoNickname = com.belrero.hncarLife.utils.BindingShowUtils.showWithCrossBar(userInfoNickname);
                // read BindingShowUtils.showWithCrossBar(userInfo.email)
                userInfoEmail = com.belrero.hncarLife.utils.BindingShowUtils.showWithCrossBar(userInfoEmail);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, userInfoEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userInfoNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
