/*
 * Drives the car video screens under Robolectric as a signed-in user whose terminal SIM is stored
 * in setUp. It covers the live-view page and its JavaScript bridge, a page alert, the history clip
 * list and its time-range filter, a clip's playback parameters, and the real-time page's history
 * call. fromPage runs a bridge call on a worker thread, joins it and then idles the main looper.
 * players reads one MultiSampleVideo per live row, list waits for the adapter to fill, and choose
 * sets a wheel dialog's columns and confirms.
 */
package com.belrero.hncarLife.business.main.loveCar.carVideo

import android.app.Dialog
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.next
import com.belrero.hncarLife.AppRun.prefs
import com.belrero.hncarLife.AppRun.signedIn
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.R
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.business.main.loveCar.carVideo.realTime.CarVideoPlayActivity
import com.belrero.hncarLife.business.main.loveCar.carVideo.realTime.VideoPlayRealTimeActivity
import com.belrero.hncarLife.business.main.loveCar.carVideo.videoList.VideoListActivity
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.ui.dialog.wheel.WheelView
import com.belrero.hncarLife.ui.hostActivity
import com.belrero.hncarLife.ui.idle
import com.belrero.hncarLife.ui.widgets.MultiSampleVideo
import com.belrero.hncarLife.manage.IjkNewPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.Companion.CURRENT_STATE_PAUSE
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.Companion.CURRENT_STATE_PLAYING
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class CarVideoTest {
    /**
     * Terminal SIM written to preferences before every test; the history list is expected to hold
     * this SIM's clips, and playback passes it on as the sim query parameter.
     */
    private val sim = "014500000001"

    @Before
    fun setUp() {
        fresh()
        signedIn()
        // What the Love car page stores for the current car's terminal.
        prefs().edit().putString(PreferenceKey.VIDEO_SIM.key, sim).commit()
    }

    /** The page's JavaScript calls this activity's bridge off the main thread. */
    private fun fromPage(call: () -> Unit) = Thread(call).run { start(); join(); idle() }

    /**
     * Reads the last loaded URL from the shadow of the android.webkit.WebView that web.view
     * returns; the cast throws if that view is of any other type.
     */
    private fun loaded(web: com.tencent.smtt.sdk.WebView) = shadowOf(web.view as android.webkit.WebView).lastLoadedUrl

    /**
     * Collects one player per row currently attached to rlList, in child order, so the result
     * follows what the RecyclerView has bound at the moment of the call.
     */
    private fun players(act: CarVideoPlayActivity) = (0 until act.mBinding.rlList.childCount)
        .map { act.mBinding.rlList.getChildAt(it).findViewById<MultiSampleVideo>(R.id.video_view) }

    /**
     * Sets up VideoListActivity, waits until its adapter has items, then runs one more idle(100)
     * so the nested rows are bound before callers read their texts.
     */
    private fun list(): VideoListActivity = Robolectric.buildActivity(VideoListActivity::class.java).setup().get()
        .also { act -> idleUntil { act.mAdapter.items.isNotEmpty() }; idle(100) }

    /** Rolls the open wheel dialog to "yyyy-MM-dd HH" and confirms. */
    private fun choose(time: String) {
        // Takes the latest dialog, so consecutive calls act on whichever wheel dialog is showing
        // at the time.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // Pulls the four numbers in order, so "2024-05-01 10" gives y=2024, m=5, d=1 and h=10; a
        // string with fewer than four numbers throws when destructured.
        val (y, m, d, h) = Regex("\\d+").findAll(time).map { it.value.toInt() }.toList()
        // Wheel positions are indexes rather than values: the year column starts at 1950 and month
        // and day start at 1, so 2024-05-01 10 sets items 74, 4, 0 and 10.
        listOf(R.id.year to y - 1950, R.id.month to m - 1, R.id.day to d - 1, R.id.hour to h)
            .forEach { (id, item) -> dialog.findViewById<WheelView>(id).currentItem = item }
        dialog.findViewById<View>(R.id.sure).performClick()
        idle()
    }

    @Test
    fun liveViewLoadsThePageOnePlayerPerStreamHistoryOpensLeavingPausesAndReleases() {
        // Each kernel must be an IjkNewPlayerManager, because the analyzeduration check below
        // casts to it.
        PlayerFactory.setPlayManager(IjkNewPlayerManager::class.java) // as MainActivity sets it
        val host = hostActivity()
        val append = "?serverParams={\"shVideoIp\":\"video.example\"}&sim=$sim&cameraCount=2"
        CarVideoPlayActivity.start(host, HFive.CarVideoRealTime, append)
        // Builds the activity from the intent that start() sent to the host, so the URL and its
        // appended query arrive as extras.
        val controller = Robolectric.buildActivity(CarVideoPlayActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val act = controller.get()
        assertEquals(HFive.CarVideoRealTime.url + append, loaded(act.mBinding.webView))

        // One bridge call carries two comma-separated stream URLs, and each becomes a row with its
        // own player, in the given order.
        fromPage { act.setrtmp("rtmp://video.example/live/1,rtmp://video.example/live/2") }
        val players = players(act)
        assertEquals(listOf("rtmp://video.example/live/1", "rtmp://video.example/live/2"), players.map { it.url })
        assertTrue(players.all { it.currentState == CURRENT_STATE_PLAYING && it.kernel!!.isPlaying })
        // Each kernel's media player must have the analyzeduration option set to 1L.
        assertTrue(players.all { (it.kernel as IjkNewPlayerManager).mediaPlayer!!.options["1/analyzeduration"] == 1L })

        // The history button starts the clip list, while this screen stays alive so the controller
        // can drive its lifecycle.
        act.mBinding.ivHistory.performClick()
        assertEquals(VideoListActivity::class.java.name, shadowOf(act).nextStartedActivity.component?.className)
        // Pausing the activity pauses every row's player and stops its kernel.
        controller.pause()
        assertTrue(players.all { it.currentState == CURRENT_STATE_PAUSE && !it.kernel!!.isPlaying })
        controller.resume()
        idle()
        // Resuming rebinds the rows; a row's player that was replaced has let its stream go.
        val all = players + players(act)
        // Merges the players from before and after the resume: those still holding a kernel must
        // match the MultiSampleVideo.players registry exactly, so a replaced row's player has both
        // released its kernel and left the registry.
        assertEquals(all.filter { it.kernel != null }.toSet(), MultiSampleVideo.players.values.toSet())
        assertTrue(players(act).all { it.currentState == CURRENT_STATE_PLAYING })
        controller.pause().stop().destroy()
        // After destroy the registry is empty and no player, old or new, still holds a kernel.
        assertTrue(MultiSampleVideo.players.isEmpty() && all.all { it.kernel == null })
    }

    @Test
    fun aPagesAlertShowsUntilClosedThenThePageGoesOn() {
        // Built with the default intent, since only the WebView's chrome client is exercised here.
        val act = Robolectric.buildActivity(CarVideoPlayActivity::class.java).setup().get()
        val page = act.mBinding.webView.view as android.webkit.WebView
        var answered = false
        // Calls the chrome client's alert hook directly, as the page would; the JsResult lambda
        // sets answered once the alert is confirmed or cancelled.
        shadowOf(page).webChromeClient.onJsAlert(page, HFive.CarVideoRealTime.url, "设备离线", android.webkit.JsResult { answered = true })
        val alert = ShadowDialog.getLatestDialog()
        assertEquals("设备离线", alert.findViewById<TextView>(R.id.content).text)
        // The page stays blocked while the dialog shows.
        assertFalse(answered)
        // Closing with back counts as an answer; idle() lets the dismissal run before the check.
        alert.onBackPressed()
        idle()
        assertTrue(answered)
    }

    @Test
    fun historyListsTheStoredSimsClipsForTheChosenRange() {
        val act = list()
        // At first every clip of the SIM, by day; the other terminal's 09:00 clip is not among them.
        assertEquals(listOf("2024-05-01", "2024-05-01 08:30:00", "2024-05-01 10:05:00", "2024-05-01 10:05:00",
            "2024-05-02", "2024-05-02 07:50:00"), texts(act.mBinding.mRecyclerview))

        // The title's action icon opens the time wheel, and each following choose() confirms one
        // end of the range.
        act.mBinding.title.ivAction.performClick()
        choose("2024-05-01 10")
        choose("2024-05-01 12")
        // A 10:00 to 12:00 range on 05-01 keeps one day group holding the two 10:05:00 clips,
        // because 08:30 falls before it and every 05-02 clip falls after it.
        idleUntil { act.mAdapter.items.size == 1 }
        idle(100)
        assertEquals(listOf("2024-05-01", "2024-05-01 10:05:00", "2024-05-01 10:05:00"), texts(act.mBinding.mRecyclerview))
        // A valid range leaves no wheel dialog showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun theFilterRefusesAnEndBeforeTheStartOrOver24HoursAndAnEmptyRangeShowsTheEmptyView() {
        val act = list()
        act.mBinding.title.ivAction.performClick()
        choose("2024-05-02 08")
        // An end at 07 on the same day as a start at 08 ends before the start and is refused with
        // a toast.
        choose("2024-05-02 07")
        assertEquals("结束时间不得早于开始时间", ShadowToast.getTextOfLatestToast())
        // From 05-02 08 to 05-03 09 is 25 hours, which is over the 24-hour limit.
        choose("2024-05-03 09")
        assertEquals("筛选时间不得超过24小时", ShadowToast.getTextOfLatestToast())
        // Refused ranges leave the list as it was loaded, with two day groups.
        assertEquals(2, act.mAdapter.items.size)
        // Still open: 24 hours exactly is taken, and from 05-02 08 on there is no clip.
        choose("2024-05-03 08")
        // Waits for the adapter to empty instead of checking at once, because the filtered list
        // only arrives after idling.
        idleUntil { act.mAdapter.items.isEmpty() }
        idle(100)
        // With no items, the only text left is the empty view's.
        assertEquals(listOf("暂无数据"), texts(act.mBinding.mRecyclerview))
    }

    @Test
    fun tappingAClipOpensPlaybackWithItsParameters() {
        val act = list()
        // Each day row holds its own nested list of clips.
        val day = (act.mBinding.mRecyclerview.getChildAt(0) as View).findViewById<RecyclerView>(R.id.rl_list)
        // Child 2 of the first day's list is its third clip, the second one at 10:05:00, which the
        // checks below expect to carry logicalNumber 2.
        day.getChildAt(2).performClick()
        // The click does not start playback synchronously, so the test waits for a started
        // activity before next() takes it.
        idleUntil { shadowOf(act).peekNextStartedActivity() != null }
        val play = next(act, CarVideoPlayActivity::class.java)
        // Playback mode arrives with type 2 and the clip's totalSecond, and it hides the history
        // button.
        assertEquals(2, play.intent.getIntExtra("type", 0))
        assertEquals(330, play.intent.getIntExtra("totalSecond", 0))
        assertEquals(View.GONE, play.mBinding.ivHistory.visibility)
        val url = loaded(play.mBinding.webView)
        assertTrue(url.startsWith(HFive.CarVideoRealTime.url + "?serverParams="))
        // Drops the page's "#/" so that Uri parses everything after "?" as an ordinary query.
        val query = Uri.parse(url.replace("#/", ""))
        assertEquals(sim, query.getQueryParameter("sim"))
        val config = TestBackend.store().videoConfig
        // Every key of the backend's video config must appear in serverParams with the same string
        // value.
        JSONObject(query.getQueryParameter("serverParams")!!).let { p -> config.forEach { (k, v) -> assertEquals(v, p.getString(k)) } }
        // videoParams identifies the tapped clip by its begin time and logicalNumber.
        JSONObject(query.getQueryParameter("videoParams")!!).let {
            assertEquals("2024-05-01 10:05:00", it.getString("beginTime"))
            assertEquals(2, it.getInt("logicalNumber"))
        }
    }

    @Test
    fun realTimePageLoadsAndItsHistoryCallOpensTheList() {
        val host = hostActivity()
        VideoPlayRealTimeActivity.start(host, HFive.CarVideoRealTime, "?sim=$sim")
        // Only created here, so the URL check below sees what onCreate loaded before the rest of
        // the lifecycle runs.
        val controller = Robolectric.buildActivity(VideoPlayRealTimeActivity::class.java, shadowOf(host).nextStartedActivity).create()
        val act = controller.get()
        assertEquals(HFive.CarVideoRealTime.url + "?sim=$sim", loaded(act.mBinding.webView))
        controller.start().resume().visible()
        // The page's history call arrives off the main thread and opens the clip list.
        fromPage { act.goAppHistory() }
        assertEquals(VideoListActivity::class.java.name, shadowOf(act).nextStartedActivity.component?.className)
    }
}
