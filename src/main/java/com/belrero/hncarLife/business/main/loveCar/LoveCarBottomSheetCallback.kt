/*
 * Keeps a LoveCarFragment's map in step with its bottom sheet. The four POI buttons are clickable
 * only while the sheet is collapsed. The fragment's windowPosition follows the collapsed and
 * half-expanded states, and a change in that position triggers mapMove. onSlide records the first
 * slide offset into the fragment, guarded by its isFirstOffset flag.
 */
package com.belrero.hncarLife.business.main.loveCar

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belrero.hncarLife.databinding.FragmentLoveCarBinding
import com.belrero.hncarLife.global.AppEnum

class LoveCarBottomSheetCallback(
    private val binding: FragmentLoveCarBinding,
    private val fragment: LoveCarFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // 当处于折叠状态时，设置 POI 为可点击
        binding.poiCharge.isClickable = newState == BottomSheetBehavior.STATE_COLLAPSED
        binding.poiOil.isClickable = newState == BottomSheetBehavior.STATE_COLLAPSED
        binding.poiPark.isClickable = newState == BottomSheetBehavior.STATE_COLLAPSED
        binding.poiWc.isClickable = newState == BottomSheetBehavior.STATE_COLLAPSED

        // Captured before the when so the check below can tell whether this change really moved
        // windowPosition; expanded, dragging and settling states leave it untouched.
        val onStateChangeValue = fragment.windowPosition

        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                fragment.windowPosition = AppEnum.LoveCarDialogStatus.BOTTOM
            }

            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                fragment.windowPosition = AppEnum.LoveCarDialogStatus.MIDDLE
            }
        }
        // mapMove runs only on a collapsed or half-expanded state that differs from the previous
        // position, e.g. MIDDLE to BOTTOM; repeating BOTTOM does not move the map again.
        if (listOf(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED)
                .contains(newState) &&
            onStateChangeValue != fragment.windowPosition
        ) {
            fragment.mapMove()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Only the first call while isFirstOffset is true stores its offset; later calls change
        // nothing while the flag stays false.
        if (fragment.isFirstOffset) {
            fragment.isFirstOffset = false
            fragment.firstOffsetValue = slideOffset
        }
    }
}
