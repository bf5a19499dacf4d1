package com.elvibex.office.viewer.filesreader.models

import android.app.Application
import com.zendavia.jedy_core_sdk.ZendaViaSDK

class MainApp : Application() {
    override fun onCreate() {
        super.onCreate()
        ZendaViaSDK.init(this)
    }
}
