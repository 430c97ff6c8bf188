package com.brimeno.chargingunplug.ui

import com.brimeno.chargingunplug.model.AlarmUnplugModel

object DashboardUnplugAlarmAction : Function1<AlarmUnplugModel, Unit> {
    override fun invoke(model: AlarmUnplugModel) {
        // Copies the stored unplug alarm setting into the Dashboard static.
        Dashboard.chargeRemoveAlarm = model.charge_remover_alarm
    }
}
