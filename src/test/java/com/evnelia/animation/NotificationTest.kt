/*
 * Robolectric tests of the daily notification chain: app start must store the bundled config and
 * enqueue one unique work item for the next default slot with the matching delay. Running that
 * work posts the slot's notification on channel common with an intent to MainActivity and enqueues
 * the following slot. Other cases seed their own config and run DailyWorker directly, covering a
 * slot already passed, a thumbnail slot without its image, and a missing notification permission.
 */
package com.evnelia.animation

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.veltelix.notification.DailyWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private lateinit var app: MainApplication

    /**
     * A getter, so each use fetches the preferences file the worker reads; tests write seed
     * configs through it with commit so they are stored before doWork runs.
     */
    private val prefs get() = app.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)

    @Before
    fun testWorkManager() {
        app = RuntimeEnvironment.getApplication() as MainApplication
        // Installed before each test calls app.onCreate(), so the work the app enqueues goes to
        // this test WorkManager; SynchronousExecutor runs its internal tasks on the calling
        // thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    private fun daily(): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_notification").get()

    /**
     * Only ENQUEUED entries count, so a finished run under the same tag is left out; in the
     * permission test the start-up item and the re-enqueued one both remain, giving 2.
     */
    private fun enqueuedByTag(): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosByTag("TAG_OUTPUT").get().filter { it.state == WorkInfo.State.ENQUEUED }

    /**
     * WorkInfo does not expose input data, so this reads the stored WorkSpec from WorkManager's
     * internal database; the !! fails if the id has no spec.
     */
    private fun input(info: WorkInfo): Data =
        WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(info.id.toString())!!.input

    /** Milliseconds from now to the next hour:minute, today or (when passed) tomorrow. */
    private fun untilNext(hour: Int, minute: Int): Long {
        val now = Calendar.getInstance()
        val target = (now.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0) }
        // Example: at 21:30 a 20:00 target lies before now, so a day is added and 22.5 hours in
        // milliseconds come back.
        if (target.before(now)) target.add(Calendar.HOUR_OF_DAY, 24)
        return target.timeInMillis - now.timeInMillis
    }

    /** The default config's slots: id 1 at 09:00, id 2 at 20:00; the next one from now. */
    private fun nextDefaultSlot(): String = if (untilNext(9, 0) < untilNext(20, 0)) "1" else "2"

    /**
     * Ten-second tolerance absorbs the time between the app computing its delay and this test
     * recomputing it.
     */
    private fun assertAbout(expected: Long, actual: Long) = assertTrue("$expected vs $actual", abs(expected - actual) < 10_000)

    @Test
    fun appStartEnqueuesTheDailyWorkOnce() {
        app.onCreate()
        // A second start must still leave exactly one item under the unique name, as checked
        // below.
        app.onCreate()
        val infos = daily()
        assertEquals(1, infos.size)
        assertEquals(WorkInfo.State.ENQUEUED, infos[0].state)
        assertTrue(infos[0].tags.contains(DailyWorker::class.java.name))
        // the default config shipped with the app is stored where the worker reads it
        val stored = prefs.getString("KEY_NOTIFICATION_CONFIG", null)!!
        assertEquals(app.resources.openRawResource(R.raw.notification_config).bufferedReader().readText(), stored)
        val slot = nextDefaultSlot()
        assertEquals(slot, input(infos[0]).getString("noti_id"))
        assertAbout(if (slot == "1") untilNext(9, 0) else untilNext(20, 0), infos[0].initialDelayMillis)
    }

    @Test
    fun dailyWorkPostsItsNotificationAndEnqueuesTheNextSlot() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.onCreate()
        val first = daily().single()
        val slot = nextDefaultSlot()
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // The test driver treats the delay as elapsed, letting the work run without waiting for
        // the real slot time.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(first.id)
        // Polls up to 100 times, about ten seconds, idling the main looper between checks so
        // anything posted to the main thread can run before the state is read again.
        for (i in 0 until 100) {
            if (WorkManager.getInstance(app).getWorkInfoById(first.id).get()!!.state.isFinished) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(first.id).get()!!.state)

        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertEquals("common", manager.getNotificationChannel("common").id)
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("common", posted.channelId)
        val (title, text) = if (slot == "1")
            "Time to animate!" to "Draw a few frames and bring your idea to life."
        else "Your flipbook is waiting" to "Open your projects and add the next frames."
        assertEquals(title, posted.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
        assertEquals(text, posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        val intent = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals(slot, intent.getStringExtra("id"))
        // notification_time is expected to hold the hour when the work ran, captured before the
        // run, not the slot's hour.
        assertEquals(hour.toString(), intent.getStringExtra("notification_time"))
        // Defaulting to true makes this fail if the extra is absent, so it checks the value is
        // present and false.
        assertEquals(false, intent.getBooleanExtra("tracking", true))

        // it enqueued itself for the next slot
        val next = enqueuedByTag().single()
        assertEquals(slot, input(next).getString("noti_id"))
        assertAbout(if (slot == "1") untilNext(9, 0) else untilNext(20, 0), next.initialDelayMillis)
    }

    @Test
    fun aSlotAlreadyPassedTodayIsEnqueuedForTomorrow() {
        // One hour back, then truncated to the hour with minute 0, so the slot lies between one
        // and two hours in the past.
        val earlier = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -1) }
        val hour = earlier.get(Calendar.HOUR_OF_DAY)
        prefs.edit().putString(
            "KEY_NOTIFICATION_CONFIG",
            """{"notifications":[{"id":"7","hour_of_day":$hour,"min_of_hour":0,"title":"T","message":"M","show_thumbnail":false}]}"""
        ).commit()
        val worker = TestListenableWorkerBuilder<DailyWorker>(app)
            .setInputData(Data.Builder().putString("noti_id", "7").putInt("small_icon_id", -1).build())
            .build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        val next = enqueuedByTag().single()
        assertEquals("7", input(next).getString("noti_id"))
        assertAbout(untilNext(hour, 0), next.initialDelayMillis)
        // Example: at 14:40 the slot is 13:00, so the next one is 22h20m away; any slot one to two
        // hours past gives 22 to 23 hours.
        assertTrue(next.initialDelayMillis > 22 * 3600_000L)
    }

    @Test
    fun aThumbnailSlotWithoutItsImageShowsTheLauncherPicture() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        prefs.edit().putString(
            "KEY_NOTIFICATION_CONFIG",
            """{"notifications":[{"id":"3","hour_of_day":9,"min_of_hour":0,"title":"T","message":"M","show_thumbnail":true}]}"""
        ).commit()
        val worker = TestListenableWorkerBuilder<DailyWorker>(app).setInputData(Data.Builder().putString("noti_id", "3").build()).build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)!!).allNotifications.single()
        // mipmap/ic_launcher_foreground (108px) on white, as the big picture
        val picture = posted.extras.getParcelable(android.app.Notification.EXTRA_PICTURE, android.graphics.Bitmap::class.java)!!
        assertEquals(108, picture.width)
    }

    @Test
    fun withoutThePermissionNothingIsPostedButTheChainGoesOn() {
        app.onCreate()
        val first = daily().single()
        // Reuses the start-up item's input but runs it directly, so that item stays ENQUEUED and
        // counts toward the 2 below.
        val worker = TestListenableWorkerBuilder<DailyWorker>(app).setInputData(input(first)).build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        // No POST_NOTIFICATIONS grant in this test, so nothing is posted although doWork still
        // succeeds.
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)!!).allNotifications.size)
        assertEquals(2, enqueuedByTag().size)
    }
}
