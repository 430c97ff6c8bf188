/*
 * When ACTION_POWER_CONNECTED arrives, opens PowerConnectDialog unless InterAdsClass reports an
 * interstitial as held or showing.
 */
package com.brimeno.chargingunplug.broadcastreciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brimeno.chargingunplug.adsclasses.InterAdsClass
import com.brimeno.chargingunplug.ui.PowerConnectDialog

class ChargingStatusReciever: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.action == Intent.ACTION_POWER_CONNECTED){
            if (!InterAdsClass.isInterstitialShown){
                val powerConnectionIntent=Intent(context,PowerConnectDialog::class.java)
                // The new-task flag is needed because a receiver's context is not an activity.
                powerConnectionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(powerConnectionIntent)
            }
        }
    }
}
