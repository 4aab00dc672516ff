/*
 * Implements the love-car binding. It gathers every view of fragment_love_car into slots of an
 * array, hands those views to the parent constructor, and copies fields of the LoveCarEntity into
 * eight text views. Its only changing state is the bit set mDirtyFlags, which is guarded by the
 * instance lock. setLoveCarEntity sets bit 0x1, invalidateAll sets 0x2, and each change requests a
 * rebind. When the rebind runs, executeBindings takes and clears the flags, walks the entity and
 * its beiDouMsgResponse with null checks at each level, and pushes the resulting strings to the
 * views.
 */
package com.belrero.hncarLife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrero.hncarLife.R;

public class FragmentLoveCarBindingImpl extends FragmentLoveCarBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, covering slots 9 to 54, one per view that
        // has a parent field but no entity value. Slots 0 to 8 do not appear here; they hold the
        // root and the text views that receive entity values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 9);
        sViewsWithIds.put(R.id.car_body, 10);
        sViewsWithIds.put(R.id.bottom_sheet, 11);
        sViewsWithIds.put(R.id.love_car_header, 12);
        sViewsWithIds.put(R.id.iv_car_icon, 13);
        sViewsWithIds.put(R.id.iv_choose_car, 14);
        sViewsWithIds.put(R.id.tv_car_status, 15);
        sViewsWithIds.put(R.id.ll_to_sign, 16);
        sViewsWithIds.put(R.id.full_address, 17);
        sViewsWithIds.put(R.id.car_data_one, 18);
        sViewsWithIds.put(R.id.tv_text_h, 19);
        sViewsWithIds.put(R.id.car_data_more, 20);
        sViewsWithIds.put(R.id.car_terminal_status_icon, 21);
        sViewsWithIds.put(R.id.sfl_video, 22);
        sViewsWithIds.put(R.id.tv_video, 23);
        sViewsWithIds.put(R.id.video_look, 24);
        sViewsWithIds.put(R.id.car_data_two, 25);
        sViewsWithIds.put(R.id.guideline, 26);
        sViewsWithIds.put(R.id.cd_left, 27);
        sViewsWithIds.put(R.id.tv_title_today_mil, 28);
        sViewsWithIds.put(R.id.tv_today_mli_unit, 29);
        sViewsWithIds.put(R.id.guideline_cd_vertical, 30);
        sViewsWithIds.put(R.id.guideline_cd_horizontal, 31);
        sViewsWithIds.put(R.id.tv_driver_time, 32);
        sViewsWithIds.put(R.id.tv_driver_time_hour_unit, 33);
        sViewsWithIds.put(R.id.tv_title_today_mini_unit, 34);
        sViewsWithIds.put(R.id.tv_title_av_speed, 35);
        sViewsWithIds.put(R.id.tv_av_speed_unit, 36);
        sViewsWithIds.put(R.id.tv_title_driver_status, 37);
        sViewsWithIds.put(R.id.tv_use_service, 38);
        sViewsWithIds.put(R.id.rl_car_service, 39);
        sViewsWithIds.put(R.id.iv_apply_terminal, 40);
        sViewsWithIds.put(R.id.ll_terminal, 41);
        sViewsWithIds.put(R.id.iv_action_location, 42);
        sViewsWithIds.put(R.id.icon_action_location, 43);
        sViewsWithIds.put(R.id.iv_action_find_car, 44);
        sViewsWithIds.put(R.id.iv_action_drive, 45);
        sViewsWithIds.put(R.id.cd_poi, 46);
        sViewsWithIds.put(R.id.poi_charge, 47);
        sViewsWithIds.put(R.id.icon_poi_charge, 48);
        sViewsWithIds.put(R.id.poi_oil, 49);
        sViewsWithIds.put(R.id.icon_poi_oil, 50);
        sViewsWithIds.put(R.id.poi_park, 51);
        sViewsWithIds.put(R.id.icon_poi_park, 52);
        sViewsWithIds.put(R.id.poi_wc, 53);
        sViewsWithIds.put(R.id.icon_poi_wc, 54);
    }
    /**
     * The root and two text views in slots 0, 1 and 2 have no parent field, so only this class
     * keeps them. Slots 1 and 2 show the plate and the series name.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll then overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoveCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the slot count, which covers indexes 0 to 54 as read below. mapBindings walks the
        // view tree and fills each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentLoveCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0. Each cast slot matches
        // the next parent field: for example, bindings[11] is bottom_sheet and bindings[9] is
        // map_view, as sViewsWithIds records.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.amap.api.maps.MapView) bindings[9]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on each view whose text this class sets, which means the root, slots 1
        // and 2, and the six public text views below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAvSpeedCount.setTag(null);
        this.tvCarTerminalStatus.setTag(null);
        this.tvDriverStatus.setTag(null);
        this.tvDriverTimeHour.setTag(null);
        this.tvDriverTimeMini.setTag(null);
        this.tvTodayMli.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root can find it.
        setRootTag(root);
        // Schedules a first pass even when no entity is set; in that case every bound text view
        // gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. executeBindings tests both bits with one mask, so
                // either bit alone triggers the full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for the entity, the same id later passed to notifyPropertyChanged.
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (4 == variableId) {
            setLoveCarEntity((com.belrero.hncarLife.model.entity.loveCar.LoveCarEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLoveCarEntity(@Nullable com.belrero.hncarLife.model.entity.loveCar.LoveCarEntity LoveCarEntity) {
        // The field is written first, then the flag, then listeners are notified and a rebind is
        // requested. A pass that runs afterwards reads this new entity.
        this.mLoveCarEntity = LoveCarEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the entity property changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change can ever make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the lock. A change made while this pass runs sets them
        // again, which causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a missing entity or a missing response leaves the matching
        // text views with null text.
        java.lang.String loveCarEntityBeiDouMsgResponseDrivePerformance = null;
        java.lang.String loveCarEntityBeiDouMsgResponseMileage = null;
        java.lang.String loveCarEntitySeriesname = null;
        // The field is read once, so the whole pass works on a single entity.
        com.belrero.hncarLife.model.entity.loveCar.LoveCarEntity loveCarEntity = mLoveCarEntity;
        java.lang.Integer loveCarEntityBeiDouMsgResponseMinute = null;
        java.lang.String loveCarEntityBeiDouMsgResponseMinuteJavaLangStringValueOf = null;
        java.lang.Integer loveCarEntityBeiDouMsgResponseHour = null;
        java.lang.String loveCarEntityBeiDouMsgResponseHourJavaLangStringValueOf = null;
        java.lang.String loveCarEntityBeiDouMsgResponseTerminalStatus = null;
        java.lang.String loveCarEntityVehiclePlate = null;
        java.lang.Double loveCarEntityBeiDouMsgResponseAverageSpeed = null;
        java.lang.String loveCarEntityBeiDouMsgResponseAverageSpeedJavaLangStringValueOf = null;
        com.belrero.hncarLife.model.entity.loveCar.LoveCarTerminalEntity loveCarEntityBeiDouMsgResponse = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity skips all reads, and the response, plate and series name stay
                // null.
                if (loveCarEntity != null) {
                    // read loveCarEntity.seriesname
                    loveCarEntitySeriesname = loveCarEntity.getSeriesname();
                    // read loveCarEntity.beiDouMsgResponse
                    loveCarEntityBeiDouMsgResponse = loveCarEntity.getBeiDouMsgResponse();
                    // read loveCarEntity.vehiclePlate
                    loveCarEntityVehiclePlate = loveCarEntity.getVehiclePlate();
                }


                // Response fields are read only when the entity has a response, so the six
                // response-based views stay null otherwise.
                if (loveCarEntityBeiDouMsgResponse != null) {
                    // read loveCarEntity.beiDouMsgResponse.drivePerformance
                    loveCarEntityBeiDouMsgResponseDrivePerformance = loveCarEntityBeiDouMsgResponse.getDrivePerformance();
                    // read loveCarEntity.beiDouMsgResponse.averageSpeed
                    loveCarEntityBeiDouMsgResponseAverageSpeed = loveCarEntityBeiDouMsgResponse.getAverageSpeed();
                    // read loveCarEntity.beiDouMsgResponse.minute
                    loveCarEntityBeiDouMsgResponseMinute = loveCarEntityBeiDouMsgResponse.getMinute();
                    // read loveCarEntity.beiDouMsgResponse.terminalStatus
                    loveCarEntityBeiDouMsgResponseTerminalStatus = loveCarEntityBeiDouMsgResponse.getTerminalStatus();
                    // read loveCarEntity.beiDouMsgResponse.hour
                    loveCarEntityBeiDouMsgResponseHour = loveCarEntityBeiDouMsgResponse.getHour();
                    // read loveCarEntity.beiDouMsgResponse.mileage
                    loveCarEntityBeiDouMsgResponseMileage = loveCarEntityBeiDouMsgResponse.getMileage();
                }


                if (loveCarEntityBeiDouMsgResponseDrivePerformance != null) {
                    // read loveCarEntity.beiDouMsgResponse.drivePerformance.toString()
                    loveCarEntityBeiDouMsgResponseDrivePerformance = loveCarEntityBeiDouMsgResponseDrivePerformance.toString();
                }
                // Numbers become strings: an average speed of 42.5 gives "42.5" and an hour of 3
                // gives "3". A null number stays null rather than becoming the text "null".
                if (loveCarEntityBeiDouMsgResponseAverageSpeed != null) {
                    // read loveCarEntity.beiDouMsgResponse.averageSpeed.toString()
                    loveCarEntityBeiDouMsgResponseAverageSpeedJavaLangStringValueOf = loveCarEntityBeiDouMsgResponseAverageSpeed.toString();
                }
                if (loveCarEntityBeiDouMsgResponseMinute != null) {
                    // read loveCarEntity.beiDouMsgResponse.minute.toString()
                    loveCarEntityBeiDouMsgResponseMinuteJavaLangStringValueOf = loveCarEntityBeiDouMsgResponseMinute.toString();
                }
                if (loveCarEntityBeiDouMsgResponseHour != null) {
                    // read loveCarEntity.beiDouMsgResponse.hour.toString()
                    loveCarEntityBeiDouMsgResponseHourJavaLangStringValueOf = loveCarEntityBeiDouMsgResponseHour.toString();
                }
                if (loveCarEntityBeiDouMsgResponseMileage != null) {
                    // read loveCarEntity.beiDouMsgResponse.mileage.toString()
                    loveCarEntityBeiDouMsgResponseMileage = loveCarEntityBeiDouMsgResponseMileage.toString();
                }
        }
        // Texts are pushed only when bit 0x1 or 0x2 was taken. With flags 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 gets the plate and slot 2 the series name. The six public text views that
            // follow get the speed, terminal status, drive performance, hour, minute and mileage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loveCarEntityVehiclePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loveCarEntitySeriesname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvSpeedCount, loveCarEntityBeiDouMsgResponseAverageSpeedJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarTerminalStatus, loveCarEntityBeiDouMsgResponseTerminalStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverStatus, loveCarEntityBeiDouMsgResponseDrivePerformance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverTimeHour, loveCarEntityBeiDouMsgResponseHourJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverTimeMini, loveCarEntityBeiDouMsgResponseMinuteJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayMli, loveCarEntityBeiDouMsgResponseMileage);
        }
    }

    /* flag mapping
        flag 0 (0x1L): loveCarEntity
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
