/*
 * Receives broadcasts through onReceive, which takes no action on the delivered intent.
 */
package com.belrero.hncarLife.manage.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
