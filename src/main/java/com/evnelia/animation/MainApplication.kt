package com.evnelia.animation

import android.app.Application
import android.content.Context
import app.ads.Configuration2
import app.ads2.AdHelper
import app.lambdas.SwitchLambda
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The application: keeps itself and its context where the screens and helpers read them, and
 * starts Koin with the app modules.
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
        // These are set before anything else in onCreate, so each later step here can read them.
        instance = this
        context = this
        // The application's own context, kept apart from the Application object itself.
        appContext = applicationContext
        // The ad layer's settings (its default config asset and keys), read by the ad loaders.
        AdHelper.config = Configuration2()
        // One Koin per process; a Robolectric test makes a new Application each time, so the one
        // left by the last is stopped first.
        stopKoin()
        // SwitchLambda kind 8 declares the logger, the context and the app's modules.
        startKoin { SwitchLambda(this@MainApplication, 8).invoke(this) }
        // Daily notification: enqueue its first slot once (unique work).
        com.veltelix.notification.DailyNotificationScheduler.start(this)
    }
}
