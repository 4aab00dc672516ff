package com.belrero.hncarLife

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belrero.hncarLife.business.main.MainActivity
import com.belrero.hncarLife.business.splash.SplashActivity
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.eventbus.LoveCarMsg
import com.belrero.hncarLife.utils.Debounce
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** For tests that run the app's own screens against the backend stand-in. */
object AppRun {
    /** A phone's screen: the Love car page needs one taller than Robolectric's default 470 dp. */
    const val PHONE = "w360dp-h640dp-xxhdpi"

    /** A first start: the stand-in's seed data, nothing stored on the device. */
    fun fresh() {
        TestBackend.store().reset()
        prefs().edit().clear().commit()
        // Debounce keeps its clock in a static field, which outlives a test in Robolectric's sandbox.
        Debounce::class.java.getDeclaredField("last").apply { isAccessible = true }.setLong(null, 0L)
        // EventBus's default bus is static too: the screens of earlier tests would still take this test's posts.
        val bus = EventBus.getDefault()
        (EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>)
            .keys.toList().filter { it !== RuntimeEnvironment.getApplication() }.forEach { bus.unregister(it) }
        // FileProvider keeps each authority's roots in a static cache; every test has its own storage directories.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * A user with an account on the stand-in (created if the phone has none), logged in on the
     * device with what LoginActivity stores after a login.
     */
    fun signedIn(phone: String = "13800000001", passwordMd5: String? = null): carlife.backend.Store.User {
        val store = TestBackend.store()
        val user = store.userByPhone(phone) ?: store.addUser(phone, passwordMd5)
        store.login(user)
        prefs().edit().putString(PreferenceKey.LOGIN_TOKEN.key, user.token)
            .putInt(PreferenceKey.LOGIN_USER_ID.key, user.id).putInt(PreferenceKey.LOGIN_OCR_FLAG.key, user.ocrFlag)
            .putString(PreferenceKey.LOGIN_NIKE_NAME.key, user.nickname).putString(PreferenceKey.LOGIN_PHONE.key, phone)
            .putString(PreferenceKey.LOGIN_PHONE_TOTAL.key, phone).putString(PreferenceKey.LOGIN_AVATAR.key, user.avatar ?: "")
            .commit()
        return user
    }

    fun prefs(): SharedPreferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences(PreferenceKey.PREFERENCE_NAME.key, Context.MODE_PRIVATE)

    /** The launcher activity, created and shown as Android starts it. */
    fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** A launch after an earlier one accepted the agreement, and whose MainActivity learnt the open-screen settings. */
    fun acceptedBefore() {
        prefs().edit().putString(PreferenceKey.VERSION_NAME.key, "1.3.0").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val offer = TestBackend.store().openScreen
        idleUntil {
            prefs().getInt(PreferenceKey.OPEN_SCREEN_IS_OPEN.key, -1) == offer.isOpen &&
                prefs().getInt(PreferenceKey.OPEN_SCREEN_EXPOSURE_SETTINGS.key, -1) == offer.exposureSettings
        }
        main.pause().stop().destroy()
    }

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [done] holds (the stand-in answers on other threads), for up to 10 s. */
    fun idleUntil(done: () -> Boolean) {
        repeat(1000) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("condition not reached in 10 s")
    }

    /** The activity [from] started, created from its intent as Android would. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The texts a user sees in [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps what shows [text] in [view] once laid out: a list's row as a whole, else the view itself; then runs the looper. */
    fun tap(view: View, text: String) {
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text?.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        idle()
        val shown = find(view) ?: return fail("\"$text\" not shown: ${texts(view)}")
        var row = shown
        while (row.parent is View && row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        (if (row.parent is androidx.recyclerview.widget.RecyclerView) row else shown).performClick()
        idle()
    }

    /** Answers the permission request [activity] made last as a user does in Android's dialog: all allowed, or all refused. */
    fun answerPermissions(activity: Activity, allow: Boolean) {
        val asked = shadowOf(activity).lastRequestedPermission
        // The request opened Android's permission dialog: its answer is that dialog's result.
        val dialog = shadowOf(activity).nextStartedActivityForResult.intent
        if (allow) shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        val result = if (allow) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, android.content.Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size) { result }))
        idle()
    }

    /** The activity a screen's start function opens when another activity calls it, created from its intent. */
    fun <T : Activity> open(cls: Class<T>, start: (Activity) -> Unit): T {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        return next(host, cls)
    }
}

/** Records the LoveCarMsg posts that screens send, from its creation until the next [AppRun.fresh]. */
class CarMsgs {
    val posted = mutableListOf<LoveCarMsg>()

    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun on(msg: LoveCarMsg) {
        posted += msg
    }
}
