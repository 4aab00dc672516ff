/*
 * Exercises the authorisation screens against TestBackend's store: EmpowerActivity's list,
 * EmpowerAddActivity's form and the NetDictActivity car picker. owner() seeds two plated cars for
 * the signed-in user. form() opens the add form from the list's title action and waits until its
 * ViewModel reports the car list. After the form saves, the test replays the form's result into
 * the list with receiveResult, using the intent kept in added, and then checks the rows. twelve()
 * seeds twelve authorisations to test paging order and recovery from a failed page through
 * store.outage.
 */
package com.belrero.hncarLife.business.main.mine.empower

import androidx.lifecycle.ViewModelProvider
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.open
import com.belrero.hncarLife.AppRun.signedIn
import com.belrero.hncarLife.AppRun.tap
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.R
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.business.common.dict.NetDictActivity
import com.belrero.hncarLife.business.common.dict.NetDictType
import com.belrero.hncarLife.business.main.mine.empower.add.EmpowerAddActivity
import com.belrero.hncarLife.business.main.mine.empower.add.EmpowerAddContract
import com.belrero.hncarLife.business.main.mine.empower.add.EmpowerAddViewModel
import com.belrero.hncarLife.ui.dialog.wheel.WheelView
import carlife.backend.Store
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class EmpowerActivityTest {
    /**
     * A getter, so each use calls TestBackend.store() again after fresh() has run in setUp.
     */
    private val store get() = TestBackend.store()

    @Before
    fun setUp() = fresh()

    private fun dialog() = ShadowDialog.getLatestDialog()

    /**
     * The intent the list started for a result; form() sets it, and the first test hands it back
     * with receiveResult.
     */
    private lateinit var added: android.content.Intent

    /** A user with two cars on the stand-in. */
    private fun owner() = signedIn().also { u ->
        listOf("琼A12345", "琼B67890").forEach { store.addCar(u, mutableMapOf<String, Any>("vehiclePlate" to it)) }
    }

    /** The form EmpowerActivity's add button opens, with the user's cars loaded. */
    private fun form(list: EmpowerActivity): EmpowerAddActivity {
        list.mBinding.title.ivAction.performClick()
        // The form is built from the very intent the list started, so it receives whatever extras
        // the list put in.
        added = shadowOf(list).nextStartedActivityForResult.intent
        val form = Robolectric.buildActivity(EmpowerAddActivity::class.java, added).setup().get()
        // The car picker needs the loaded car list, so the form is only returned once the
        // ViewModel state is EmpowerCarList.
        idleUntil { ViewModelProvider(form)[EmpowerAddViewModel::class.java].state.value is EmpowerAddContract.State.EmpowerCarList }
        return form
    }

    /** Picks a time in the form's dialog behind [field]: now, [years] on. */
    private fun time(field: android.view.View, years: Int) {
        field.performClick()
        // The year wheel starts at the current year. Adding years moves the chosen time that many
        // years on, so 1 gives a time a year after 0.
        dialog().findViewById<WheelView>(R.id.year).apply { currentItem += years }
        dialog().findViewById<android.view.View>(R.id.sure).performClick()
    }

    @Test
    fun addAnAuthorisationFromTheFormThenCancelIt() {
        owner()
        val list = open(EmpowerActivity::class.java, EmpowerActivity::start)
        // The list is empty before any authorisation exists.
        idleUntil { texts(list.mBinding.mRecyclerview).contains("暂无数据") }
        val form = form(list)
        form.mBinding.formChooseEmpowerCar.performClick()
        // Picks the second plate, which is store.cars[1], as checked below.
        tap(dialog().window!!.decorView, "琼B67890")
        form.mBinding.formUserPhone.setText("13900000002")
        // Start now and end a year later, so the range passes the ordering check.
        time(form.mBinding.formStartTime, 0)
        time(form.mBinding.formEndTime, 1)
        form.mBinding.btSure.performClick()
        idleUntil { form.isFinishing }
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast())
        // single() also asserts that exactly one authorisation was stored.
        val lent = store.empowers.single()
        assertEquals(listOf(store.cars[1].id, "13900000002"), listOf(lent.carId, lent.empowerPhone))

        // Passes the form's result code back to the list as an activity result, which is what
        // brings the new row in.
        shadowOf(list).receiveResult(added, shadowOf(form).resultCode, null)
        val rows = list.mBinding.mRecyclerview
        idleUntil { texts(rows).contains("琼B67890") }
        // The row shows the phone, the start time as the form displayed it, and the end time
        // exactly as the store saved it.
        assertTrue(texts(rows).containsAll(listOf("13900000002", form.mBinding.formStartTime.text.toString(), lent.endTime)))
        // Unbinding asks for confirmation; the row and the stored authorisation go only after the
        // confirm tap.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.unbind_empower).performClick()
        tap(dialog().window!!.decorView, "确定")
        idleUntil { list.mAdapter.items.isEmpty() }
        assertTrue(store.empowers.isEmpty())
    }

    @Test
    fun theFormRefusesMissingOrReversedValuesAndSendsNothing() {
        owner()
        val form = form(open(EmpowerActivity::class.java, EmpowerActivity::start))
        fun refused(toast: String) {
            form.mBinding.btSure.performClick()
            idleUntil { ShadowToast.getTextOfLatestToast() == toast }
            assertTrue(store.empowers.isEmpty())
        }
        // Each missing field is refused in the order the form checks them, and the store still
        // holds nothing after each refusal.
        refused("请选择授权车辆")
        form.mBinding.formChooseEmpowerCar.performClick()
        tap(dialog().window!!.decorView, "琼A12345")
        refused("请输入使用人手机号")
        form.mBinding.formUserPhone.setText("13900000002")
        refused("请选择授权开始时间")
        // Start a year on, so the end picked below at now falls before it.
        time(form.mBinding.formStartTime, 1)
        refused("请选择授权结束时间")
        // An end before the start: the backend refuses it.
        time(form.mBinding.formEndTime, 0)
        refused("授权结束时间须晚于开始时间")
        assertTrue(!form.isFinishing)
    }

    /** The list screen over twelve authorisations, its first page of ten shown. */
    private fun twelve(): EmpowerActivity {
        val user = owner()
        val now = LocalDateTime.now().withNano(0)
        for (i in 1..12) store.empower(user, Store.Empower().apply {
            vehiclePlate = "琼A12345"
            // Phones end in the two-digit index, for example i = 7 gives 13900000007. End times
            // grow by one day per index.
            empowerPhone = "139000000%02d".format(i)
            startTime = now.minusDays(1).format(Store.TIME)
            endTime = now.plusDays(i.toLong()).format(Store.TIME)
        })
        val list = open(EmpowerActivity::class.java, EmpowerActivity::start)
        // The first page holds ten rows, so at least ten means it has loaded.
        idleUntil { list.mAdapter.items.size >= 10 }
        return list
    }

    @Test
    fun theListLoadsPageByPageNewestFirst() {
        val list = twelve()
        val rows = list.mBinding.mRecyclerview
        // The last one added, phone ending 12, leads the list.
        assertEquals("13900000012", list.mAdapter.items[0].empowerPhone)
        // Scrolling to the last row inside the loop makes the adapter load more on each pass,
        // until the library's load-end footer text shows.
        idleUntil {
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            texts(rows).contains(rows.context.getString(com.chad.library.R.string.brvah_load_end))
        }
        assertEquals("13900000001", list.mAdapter.items.last().empowerPhone)
        assertEquals(12, list.mAdapter.items.size)
    }

    @Test
    fun aFailedNextPageIsAskedForAgainOnRetry() {
        val list = twelve()
        val rows = list.mBinding.mRecyclerview
        // With outage set the store fails requests, so the next page fails and the library shows
        // its load-failed footer.
        store.outage = "网络异常"
        idleUntil {
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            texts(rows).contains(rows.context.getString(com.chad.library.R.string.brvah_load_failed))
        }
        store.outage = null
        // The outage is cleared before the tap, so retrying the failed page succeeds and brings
        // the total to twelve.
        rows.findViewById<android.view.View>(com.chad.library.R.id.load_more_load_fail_view).performClick()
        idleUntil { list.mAdapter.items.size == 12 }
        assertEquals("13900000001", list.mAdapter.items.last().empowerPhone)
    }

    @Test
    fun theDictionaryOfCarsToAuthoriseListsTheUsersCars() {
        owner()
        // The EmpowerCarList picker lists exactly the user's two plates, in the order they were
        // added.
        val cars = open(NetDictActivity::class.java) { NetDictActivity.start(it, NetDictType.EmpowerCarList("选择车辆")) }
        idleUntil { texts(cars.mBinding.mRecyclerview) == listOf("琼A12345", "琼B67890") }
    }
}
