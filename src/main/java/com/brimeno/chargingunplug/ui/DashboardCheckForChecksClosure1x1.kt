package com.brimeno.chargingunplug.ui

import com.brimeno.chargingunplug.model.AlarmUnplugModel

object DashboardCheckForChecksClosure1x1 : Function1<AlarmUnplugModel, Unit> {
    override fun invoke(it: AlarmUnplugModel) {
        Dashboard.chargeRemoveAlarm = it.charge_remover_alarm
    }
}
