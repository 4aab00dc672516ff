/*
 * Checks the terminal screen, which lists the signed cars of the signed-in user, against
 * TestBackend's store. signing() prepares one signed car, and shown() opens TerminalActivity and
 * waits until the first row is bound. The tests then read that row's texts, its status image and
 * its stop button. After any change the row is read again through first(), because a change binds
 * a new view.
 */
package com.belrero.hncarLife.business.main.mine.terminal

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.open
import com.belrero.hncarLife.AppRun.signedIn
import com.belrero.hncarLife.AppRun.tap
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.R
import com.belrero.hncarLife.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class TerminalActivityTest {
    /**
     * A getter, so the store is read again on each use rather than held from before fresh() runs.
     */
    private val store get() = TestBackend.store()

    @Before
    fun setUp() = fresh()

    /** A signed-in user with real name whose car was signed (as CarSignActivity does), with the signer's ID card number. */
    private fun signing() = signedIn().let { u ->
        u.ocrFlag = 1
        // carno is set after the signing is created, so the row has an ID card number to show in
        // masked form.
        store.sign(u, store.addCar(u, mutableMapOf<String, Any>("vehiclePlate" to "琼A12345")).id).apply { carno = "460100199001011234" }
    }

    /** TerminalActivity's list, once it shows a row. */
    private fun shown(): RecyclerView {
        val rows = open(TerminalActivity::class.java, TerminalActivity::start).mBinding.mRecyclerview
        // The list fills after a backend answer, so the wait lasts until row 0 is bound with its
        // status view.
        idleUntil { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.iv_status) != null }
        return rows
    }

    /** The first row as shown now (a change binds it anew). */
    private fun RecyclerView.first() = findViewHolderForAdapterPosition(0)!!.itemView

    /**
     * createdFromResId gives the mipmap the status image was loaded from, so statuses are compared
     * as resource IDs.
     */
    private fun status(row: View) = shadowOf(row.findViewById<ImageView>(R.id.iv_status).drawable).createdFromResId

    private fun stopButton(row: View) = row.findViewById<View>(R.id.bt_stop_sign).visibility

    @Test
    fun stoppingASigningAsksStopsItOnTheBackendAndShowsItStopped() {
        val signing = signing()
        val rows = shown()
        // The 18-digit number 460100199001011234 is expected as its first six digits, eight stars
        // and its last four: 460100********1234.
        assertTrue(texts(rows.first()).containsAll(listOf("琼A12345", "绑定用户：用**      460100********1234", "签约日期：${signing.created}")))
        assertEquals(R.mipmap.label_signup, status(rows.first()))
        rows.first().findViewById<View>(R.id.bt_stop_sign).performClick()
        // tap() clicks the view in the confirm dialog that shows the confirm text.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // The hidden stop button is the first visible sign that the stop was answered, so it is
        // waited on before the store and the image are checked.
        idleUntil { stopButton(rows.first()) == View.GONE }
        // signing is the object the store holds, so the status that the backend set to 2 is read
        // from it directly.
        assertEquals(2, signing.signStatus)
        assertEquals(R.mipmap.label_terminated, status(rows.first()))
    }

    @Test
    fun anInstalledSigningCannotBeStoppedAndNoneShowTheEmptyView() {
        // Setting status 1 before the screen opens makes the row show the install label and no
        // stop button.
        signing().signStatus = 1
        val rows = shown()
        assertEquals(listOf(R.mipmap.label_install, View.GONE), listOf(status(rows.first()), stopButton(rows.first())))

        // A second phone with no car leaves the list empty, so only the empty view's text is
        // shown.
        signedIn("13900000009")
        val none = open(TerminalActivity::class.java, TerminalActivity::start)
        idleUntil { texts(none.mBinding.mRecyclerview) == listOf("暂无数据") }
    }
}
