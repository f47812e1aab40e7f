package com.evnelia.animation

import android.app.Application
import android.content.Context

/**
 * The application, built while MainApplication.kt waits for the classes it starts (left-out.txt):
 * keeps itself and its context where the screens and helpers read them.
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
    }
}
