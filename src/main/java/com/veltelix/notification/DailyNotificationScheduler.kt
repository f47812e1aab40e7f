package com.veltelix.notification

import android.content.Context
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.evnelia.animation.R
import com.google.gson.Gson
import java.util.Calendar
import java.util.concurrent.TimeUnit
import storage.NotificationPreferences

/**
 * Starts the daily notification chain once: the DailyWorker for the config's next slot is enqueued
 * as unique work (kept if already enqueued). Each DailyWorker then enqueues the one after it. With
 * no config stored yet, the default shipped with the app (res/raw/notification_config.json) is
 * stored first, so the worker finds it.
 */
object DailyNotificationScheduler {
    const val WORK_NAME = "daily_notification"

    @JvmStatic
    fun start(context: Context) {
        val prefs = NotificationPreferences(context).sharedPreferences.value
        // A stored config wins. The raw default is read and stored only when nothing is stored
        // yet.
        val configJson = prefs.getString("KEY_NOTIFICATION_CONFIG", null)
            ?: context.resources.openRawResource(R.raw.notification_config).bufferedReader().use { it.readText() }
                .also { prefs.edit().putString("KEY_NOTIFICATION_CONFIG", it).apply() }
        // An empty config schedules nothing.
        if (configJson.isBlank()) return
        // Malformed JSON is printed and nothing is scheduled.
        val config = try {
            Gson().fromJson(configJson, NotificationConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return

        val now = Calendar.getInstance()
        // Sorted by hour, then minute; a missing minute counts as 0.
        val sortedSlots = config.notifications.sortedWith(compareBy<Notification>({ it.hourOfDay }, { it.minOfHour ?: 0 }))
        // Picks the first slot strictly after the current minute, else the earliest one. At 21:30
        // with slots 9:00 and 20:00, that is 9:00.
        val nextSlot = sortedSlots.firstOrNull {
            it.hourOfDay > now.get(Calendar.HOUR_OF_DAY) ||
                    (it.hourOfDay == now.get(Calendar.HOUR_OF_DAY) && (it.minOfHour ?: 0) > now.get(Calendar.MINUTE))
        } ?: sortedSlots.firstOrNull() ?: return

        val target = Calendar.getInstance()
        target.set(Calendar.HOUR_OF_DAY, nextSlot.hourOfDay)
        target.set(Calendar.MINUTE, nextSlot.minOfHour ?: 0)
        target.set(Calendar.SECOND, 0)
        // A slot already past today moves to the same time tomorrow, so the delay is never
        // negative.
        if (target.before(now)) target.add(Calendar.HOUR_OF_DAY, 24)

        val inputData = Data.Builder()
            .putString("noti_id", nextSlot.id)
            .putInt("small_icon_id", -1)
            .build()
        val work = OneTimeWorkRequest.Builder(DailyWorker::class.java)
            .setInitialDelay(target.timeInMillis - now.timeInMillis, TimeUnit.MILLISECONDS)
            .setInputData(inputData)
            .addTag("TAG_OUTPUT")
            .build()
        // The app has no merged manifest to start WorkManager, so it is started here when needed.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, Configuration.Builder().build())
        }
        // With KEEP, a pending chain stays as it is and this request is dropped, so calling start
        // again neither resets nor doubles it.
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, work)
    }
}
