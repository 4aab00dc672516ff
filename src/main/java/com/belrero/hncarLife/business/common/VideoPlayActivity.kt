/*
 * Shows the shared CarLifeApp.videoView as its whole content and closes when an Appmessage of type
 * 2 arrives on the default EventBus.
 */
package com.belrero.hncarLife.business.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belrero.hncarLife.global.CarLifeApp
import com.belrero.hncarLife.model.common.entity.Appmessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoPlayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CarLifeApp.videoView)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: Appmessage) {
        if (data.type == 2) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
