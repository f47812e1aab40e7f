/*
 * Runs one step of a daily notification chain: each run reads a JSON list of notifications from
 * shared preferences, picks the entry whose id came in the work input, posts it, and enqueues the
 * next run. doWork drives the flow. loadThumbnail supplies an optional picture. showNotification
 * builds the tap intent, channel and style, then posts. scheduleNext finds the next slot after the
 * current time and sets it as the initial delay of a new one-time request. The chain is carried
 * only in the input data handed from one run to the next (noti_id and small_icon_id), so an early
 * return before scheduleNext enqueues no further run.
 */
package com.veltelix.notification

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.evnelia.animation.R
import com.google.gson.Gson
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import storage.NotificationPreferences
import app.providers.EventReporter as EventTracker

class DailyWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    val preferenceStore = NotificationPreferences(applicationContext)
    override suspend fun doWork(): Result {
        // 1. Đọc Config từ SharedPreferences
        val prefs = preferenceStore.sharedPreferences.value
        val configJson = prefs.getString("KEY_NOTIFICATION_CONFIG", null)

        val config = if (!configJson.isNullOrBlank()) {
            try {
                Gson().fromJson(configJson, NotificationConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        // A missing, blank or unparseable config ends the run with success, without posting and
        // without enqueuing the next run.
        if (config == null) {
            return Result.success()
        }

        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        val noti_id = inputData.getString("noti_id")
        // small_icon_id is read from the raw map because it is stored as an Int; if it is absent
        // or of any other type, the value is -1, which showNotification treats as using the
        // built-in icon.
        val smallIcon = inputData.keyValueMap["small_icon_id"]
        val smallIconId = (smallIcon as? Int) ?: -1

        // An id that is not in the current config also ends with success and no follow-up run, so
        // removing an entry from the saved config stops the chain when it reaches that entry.
        val notification = config.notifications.find{ it.id == noti_id } ?: return Result.success()
        // The reported time is the hour at which the worker actually ran, not the entry's
        // configured hour.
        EventTracker.logEvent(applicationContext, "on_notification_showed", hashMapOf("notification_time" to hour.toString()))
        EventTracker.logEvent(applicationContext, "noti_send", hashMapOf("id" to notification.id))

        // 2. Load ảnh thumbnail qua Glide (Chạy trong Coroutine)
        val bitmap = notification.extra?.let { extras ->
            if (extras.containsKey("thumb_url")) {
                // Only a thumb_url key in the entry's extra map starts a download; its value may
                // still be blank, and loadThumbnail turns that into null.
                loadThumbnail(extras["thumb_url"])
            } else {
                null
            }
        }
        // 3. Hiển thị Notification
        val shown = showNotification(
            title = notification.title,
            message = notification.message,
            bitmap = bitmap,
            isBigLargeIcon = notification.showThumbnail,
            extra = notification.extra,
            time = hour,
            smallIconId = smallIconId,
            id = notification.id,
            config = config
        )
        // Without a launch intent nothing is shown and nothing is rescheduled
        if (!shown) {
            return Result.failure()
        }
        // The pause comes before the next slot is computed, so scheduleNext reads the current time
        // after the post.
        delay(2000)

        // The same small icon id is passed on, so every later run in the chain uses it too.
        scheduleNext(config, smallIconId)
        return Result.success()
    }
    /**
     * Glide's submit().get() blocks the worker thread until the download finishes; any exception
     * is printed and yields null, so the notification is still posted without a picture.
     */
    private suspend fun loadThumbnail(url: String?): Bitmap? {
        if (url.isNullOrBlank()) {
            return null
        }
        return try {
            Glide.with(applicationContext)
                .asDrawable()
                .load(url)
                .submit()
                .get()
                .toBitmap()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun showNotification(
        title: String,
        message: String,
        bitmap: Bitmap? = null,
        isBigLargeIcon: Boolean,
        extra: Map<String, String>?,
        time: Int,
        smallIconId: Int,
        id: String,
        config: NotificationConfig,
    ): Boolean {


        val context = applicationContext
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: return false

        intent.action = Intent.ACTION_VIEW
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

        // The entry's extra pairs are added first, so the notification_time, id and tracking keys
        // written after them replace any extra with the same name.
        extra?.forEach { (key, value) -> intent.putExtra(key, value) }


        intent.putExtra(
            "notification_time",
            time.toString()
        )
        intent.putExtra("id", id)
        intent.putExtra(
            "tracking",
            config.enableTracking
        )


        val context1 = applicationContext
        val message1 = message
        val smallIconRes = smallIconId
        val bitmap2 = bitmap
        val title2 = title
        // The id must be a decimal integer string, or toInt throws; it becomes the PendingIntent
        // request code, so each entry id has its own PendingIntent, and FLAG_UPDATE_CURRENT puts
        // the newest extras in place when the same id is posted again.
        val id2 = id.toInt()

        val CHANNEL_ID = "common"
        val CHANNEL_NAME = "common_name"

        val iconRes = R.drawable.ic_new_notification

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationManager =
                ContextCompat.getSystemService(context1, NotificationManager::class.java)

            // On API 26 and later the shared channel is created once, at high importance; once it
            // exists, it is left as it is.
            if (notificationManager?.getNotificationChannel(CHANNEL_ID) == null) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager?.createNotificationChannel(channel)
            }
        }
        val pendingIntent = PendingIntent.getActivity(
            context1,
            id2,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // A picture is built only when showThumbnail is true: the downloaded thumbnail if there is
        // one, otherwise the launcher foreground mipmap looked up by name; a false flag drops even
        // a downloaded thumbnail.
        val pictureBitmap = if (isBigLargeIcon) {
            if (bitmap2 != null) {
                // Draws the image onto a same-size white canvas, so transparent pixels show as
                // white.
                val finalBitmap = Bitmap.createBitmap(bitmap2.width, bitmap2.height, bitmap2.config ?: Bitmap.Config.ARGB_8888)
                val canvas = Canvas(finalBitmap)
                canvas.apply {
                    drawColor(Color.WHITE)
                    drawBitmap(bitmap2, 0f, 0f, null)
                }
                finalBitmap
            } else {
                // getIdentifier returns 0 when no such resource exists, which leaves no picture,
                // and the style then falls back to BigTextStyle.
                val resId = context1.resources.getIdentifier("ic_launcher_foreground", "mipmap", context1.packageName)
                if (resId > 0) {
                    val bmp = BitmapFactory.decodeResource(context1.resources,resId)

                    val finalBitmap = Bitmap.createBitmap(bmp.width, bmp.height, bmp.config ?: Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(finalBitmap)
                    canvas.apply {
                        drawColor(Color.WHITE)
                        drawBitmap(bmp, 0f, 0f, null)
                    }
                    finalBitmap
                }else null
            }
        } else {
            null
        }

        val builder = NotificationCompat.Builder(context1, CHANNEL_ID)
            .setSmallIcon(
                if (smallIconRes == -1) iconRes else smallIconRes
            ).setStyle(
                pictureBitmap?.let {
                    NotificationCompat.BigPictureStyle().apply<NotificationCompat.BigPictureStyle> {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                            // On Android 12 and later the picture is shown even while the
                            // notification is collapsed.
                            showBigPictureWhenCollapsed(true)
                        }
                        bigPicture(pictureBitmap)
                        // Clearing the large icon in the expanded style stops the same picture,
                        // also set as large icon below, from appearing twice.
                        bigLargeIcon(null as Bitmap?)
                    }
                } ?: kotlin.run {
                    NotificationCompat.BigTextStyle()
                }
            )
            .setContentTitle(
                title2
            )
            .setContentText(
                message1
            )
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        if (pictureBitmap != null) {
            builder.setLargeIcon(pictureBitmap)
        }
        // 5. Show
        if (ContextCompat.checkSelfPermission(context1, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            NotificationManagerCompat.from(context1)
                .notify(System.currentTimeMillis().toInt(), builder.build())
        }
        return true
    }


    private fun scheduleNext(config: NotificationConfig?, smallIconId: Int) {
        config ?: return
        val context = applicationContext
        val now = Calendar.getInstance()
        val target = Calendar.getInstance()

        // Entries are ordered by hour and then by minute, with a null minute counted as 0.
        val sortedSlots = config.notifications
            .sortedWith(compareBy<Notification>({ it.hourOfDay }, { it.minOfHour ?: 0 }))
        // Picks the first entry strictly after the current hour and minute, or the earliest entry
        // when none is left today. Example: for slots 08:00, 12:30 and 20:00, at 12:30 the 12:30
        // slot is not later, so 20:00 is picked; at 21:10 no slot is later, so 08:00 is picked.
        val nextSlot = sortedSlots
            .firstOrNull {
                it.hourOfDay > now.get(Calendar.HOUR_OF_DAY) ||
                        (it.hourOfDay == now.get(Calendar.HOUR_OF_DAY) && (it.minOfHour ?: 0) > now.get(
                            Calendar.MINUTE
                        ))
            } ?: sortedSlots.firstOrNull()

        // An empty notifications list picks no slot and enqueues nothing.
        if (nextSlot != null) {
            target.set(Calendar.HOUR_OF_DAY, nextSlot.hourOfDay)
            target.set(Calendar.MINUTE, nextSlot.minOfHour ?: 0)
            target.set(Calendar.SECOND, 0)

            // Only the wrapped-around earliest slot can fall before now; moving it one day ahead
            // gives, for 08:00 at 21:10, a delay of 10 h 50 min, which is 39,000,000 ms and is
            // logged as 650 minutes.
            if (target.before(now)) target.add(Calendar.HOUR_OF_DAY, 24)

            val tomorrow = target.timeInMillis - now.timeInMillis
            Log.d("TAG::", "scheduleWork: ${tomorrow / 1000 / 60} minute")
            val inputData = hashMapOf<String, Any>(
                "noti_id" to nextSlot.id,
                "small_icon_id" to smallIconId
            )
            // Each run enqueues a plain, non-unique one-time request that carries the next entry's
            // id, so the chain moves forward one slot per run.
            val work = OneTimeWorkRequest.Builder(DailyWorker::class.java)
                .setInitialDelay(tomorrow, TimeUnit.MILLISECONDS).setInputData(Data.Builder().putAll(inputData).build())
                .addTag("TAG_OUTPUT").build()
            WorkManager.getInstance(context).enqueue(listOf(work))
        }
    }
}
