/*
 * Starts the app as the manifest declares it and checks what CarLifeApp sets up: the instance
 * accessor, the recorded screen size and the toast library. It also checks the app's EventBus
 * subscription, which creates the WeChat API only for an Appmessage of type 1.
 */
package com.belrero.hncarLife.global

import com.belrero.hncarLife.model.common.entity.Appmessage
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CarLifeAppTest {

    @Test
    @Config(qualifiers = "w800dp-h400dp-land")
    fun startsFromTheManifestAndRegistersWechatOnlyForType1() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric builds the manifest's application class, so this is the real CarLifeApp with
        // its onCreate already run.
        assertTrue(app is CarLifeApp)
        assertTrue(CarLifeApp.instance() === app)
        // The display is wider than high: the shorter side is recorded as the width.
        assertTrue(CarLifeApp.SCREEN_W in 1 until CarLifeApp.SCREEN_H)

        // Toaster's output reaches a platform Toast, which ShadowToast records.
        Toaster.showShort("ready")
        assertEquals("ready", ShadowToast.getTextOfLatestToast())

        assertTrue(EventBus.getDefault().isRegistered(app))
        // Cleared first so the type-2 post can be seen to leave it null.
        CarLifeApp.wxApi = null
        EventBus.getDefault().post(Appmessage(2))
        assertNull(CarLifeApp.wxApi)
        EventBus.getDefault().post(Appmessage(1))
        assertNotNull(CarLifeApp.wxApi)
    }
}
