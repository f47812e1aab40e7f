package com.evnelia.animation

import android.app.Application
import android.content.Context

/**
 * The application: keeps itself and its context where the screens and helpers read them.
 */
class MainApplication : Application() {

    companion object {
        @JvmField
        var instance: MainApplication? = null

        @JvmField
        var context: Context? = null

        @JvmField
        var appContext: Context? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = this
        appContext = applicationContext
        // Daily notification: enqueue its first slot once (unique work).
        com.veltelix.notification.DailyNotificationScheduler.start(this)
    }
}
