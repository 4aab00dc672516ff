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
import com.belrero.hncarLife.utils.Debounce
import java.time.Duration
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
}
