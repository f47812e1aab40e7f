/*
 * Runs one job on two untyped objects, with the integer kind choosing the job: kinds 0 to 28 each
 * have their own branch and any other value goes to a coroutine dispatch. Each branch casts
 * primary and secondary to the types it expects, so a caller must pair a kind with matching
 * objects or the cast throws ClassCastException when run executes. The jobs include showing an
 * overflow popup, applying a computed list diff, starting and finishing WorkManager workers,
 * foreground notification updates, SQLite event inserts, media player messages, HTTP calls, FFmpeg
 * trim completion and thread-policy wrappers. The constructors only store the three values, and
 * run never reassigns them. toString has its own form only for kind 27.
 */
package app.dispatch

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.SurfaceHolder
import android.view.View
import android.widget.ImageView

import androidx.work.Worker

import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.gowtham.library.ui.ActVideoTrimmer

import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import org.json.JSONObject

import app.locale.LocaleActivityHelper
import app.work.DelayedWorkTracker
import browser.MessageChannelConnection
import common.Lazy
import concurrent.PendingFuture
import concurrent.ResultCallback
import constraints.ConstraintsListener
import coroutines.CoroutineHandler
import coroutines.CoroutineTask
import errors.StackTraces
import execution.WorkToken
import execution.WorkerRunner
import executor.SerialTaskExecutor
import foreground.ForegroundDispatcher
import futures.CancelledState
import futures.ResultFuture
import helpers.SharedUtils
import holder.ValueHolder
import http.HttpCall
import ignite.IgniteAuthComponent
import layout.LayoutStyle
import listeners.ListenerHolder
import logging.IgniteLog
import mainthread.MainThread
import media.MediaSource
import nativelayout.NativeLayoutParser
import network.HttpCallback
import nodes.ValueNode
import player.MediaPlayerProxy
import render.RenderCoordinator
import reporting.ErrorCode
import reporting.ErrorReporter
import results.ResultEvent
import results.ResultListener
import scopes.CoroutineScopeFactory
import session.ExecutionSession
import androidx.work.impl.model.WorkSpec
import storage.EventRecord
import storage.EventStore
import tasks.MultiTaskRunnable
import text.ToStringBuilder
import threads.StrictRunnableConfig
import tracking.TokenHandler
import trimmer.TrimCompleteCallback
import versions.ServiceVersion
import layout.LayoutNode
import workutils.ForegroundUpdateTask
import workutils.NotificationForegroundUpdater
import workutils.SerialRunner

/**
 * Runnable that performs one of several tasks, selected by [kind], on the two objects it holds.
 */
class DispatchRunnable : Runnable {

    /**
     * Picks the branch in run and toString; every value outside 0 to 28 takes the fallback branch.
     */
    @JvmField
    val kind: Int

    /**
     * First operand, read by most branches as the object acted on or the callback; with the
     * ImageView constructor it holds the bitmap.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The order differs from the first constructor: secondary comes first and kind comes last, so
     * swapping the two objects changes which casts succeed in run.
     */
    constructor(secondary: Any?, primary: Any?, type: Int) {
        kind = type
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Fixes kind 20, so run puts the bitmap on the view; a null bitmap is passed through to
     * setImageBitmap.
     */
    constructor(view: ImageView?, bitmap: Bitmap?) {
        kind = 20
        secondary = view
        primary = bitmap
    }

    /**
     * Fixes kind 23 and reads completeCallback once, here, so a callback assigned to the session
     * after construction is not used.
     */
    constructor(session: ExecutionSession) {
        kind = 23
        secondary = session
        primary = session.completeCallback
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every branch returns right after its work, and the casts are only evaluated when that
        // branch runs.
        when (kind) {
            // Notifies the menu callback if there is one, then acts on the popup only while the
            // view has a window token; the field x is cleared on every path, even when nothing was
            // shown.
            0 -> {
                val presenter = primary as androidx.appcompat.widget.b_2
                val menu = presenter.e
                if (menu != null) {
                    val callback = menu.callback
                    callback?.onMenuModeChange(menu)
                }
                val menuView = presenter.j as View?
                if (menuView != null && menuView.windowToken != null) {
                    val popup = secondary as OverflowMenuPopup
                    if (!popup.isShowing()) {
                        // A popup that is not showing and has no anchor view is neither shown nor
                        // stored in v; a popup that is already showing is only stored.
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false)
                            presenter.v = secondary as OverflowMenuPopup
                        }
                    } else {
                        presenter.v = secondary as OverflowMenuPopup
                    }
                }
                presenter.x = null
                return
            }

            1 -> {
                (primary as MessageChannelConnection).callback.onMessageChannelReady(secondary as Bundle)
                return
            }

            2 -> {
                (secondary as androidx.core.app.k_2).c = primary
                return
            }

            3 -> {
                (secondary as Application).unregisterActivityLifecycleCallbacks(primary as androidx.core.app.k_2)
                return
            }

            // Uses the four-argument reflective method when it was found, otherwise the
            // three-argument one.
            4 -> {
                try {
                    val performStop = androidx.core.app.l_2.d
                    if (performStop != null) {
                        performStop.invoke(secondary, primary, false, "AppCompat recreation")
                        return
                    }
                    androidx.core.app.l_2.e.invoke(secondary, primary, false)
                    return
                } catch (e: RuntimeException) {
                    // Only an exact RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; other RuntimeExceptions, subclasses included, are swallowed
                    // without logging, and only non-RuntimeException throwables reach the log
                    // below.
                    if (e.javaClass == RuntimeException::class.java && e.message != null
                            && e.message!!.startsWith("Unable to stop")) {
                        throw e
                    }
                } catch (t: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t)
                }
                return
            }

            5 -> {
                val diffRunnable = primary as androidx.recyclerview.widget.d_2
                val differ = diffRunnable.g
                // Only apply the result if no newer list was submitted meanwhile.
                if (differ.g == diffRunnable.e) {
                    val newList = diffRunnable.d
                    val diffResult = secondary as androidx.recyclerview.widget.s_2
                    val commitCallback = diffRunnable.f
                    // The new list and an unmodifiable view of it are stored before any update is
                    // dispatched.
                    differ.e = newList
                    differ.f = Collections.unmodifiableList(newList)
                    val updateCallback = differ.a
                    // Wraps the update callback in g_2 unless it already is one; e() is called on
                    // it once after the loop.
                    val batchingCallback = if (updateCallback is androidx.recyclerview.widget.g_2) {
                        updateCallback
                    } else {
                        androidx.recyclerview.widget.g_2(updateCallback)
                    }
                    val postponedUpdates = ArrayDeque<androidx.recyclerview.widget.t_2>()
                    val diagonals = diffResult.a
                    // currentListSize starts at diffResult.e, drops by one for each b() call and
                    // grows by one for each a() call, so the positions computed from it include
                    // the updates already sent; posX starts at the same value.
                    var currentListSize = diffResult.e
                    var posY = diffResult.f
                    var posX = currentListSize
                    // Walk the diagonals backwards, dispatching removals, insertions, moves and changes.
                    for (index in diagonals.size - 1 downTo 0) {
                        val diagonal = diagonals[index] as androidx.recyclerview.widget.r_2
                        val endX = diagonal.a + diagonal.c
                        val endY = diagonal.b + diagonal.c
                        val oldFlags = diffResult.b
                        val callback = diffResult.d
                        // Walks the old-side flags from the previous cursor down to the end of
                        // this diagonal.
                        while (posX > endX) {
                            posX--
                            val flag = oldFlags[posX]
                            // Worked example: flag 0x35 gives 0x35 and 0xc = 4, which is nonzero,
                            // so it takes the paired branch with position 0x35 shr 4 = 3, and bit
                            // 4 also triggers g and c(). Flag 0x01 gives 0 and takes the else
                            // branch.
                            if ((flag and 0xc) != 0) {
                                val position = flag shr 4
                                val update = androidx.recyclerview.widget.s_2.a(postponedUpdates, position, false)
                                if (update != null) {
                                    // This mirrors the offset stored when the partner was
                                    // postponed: with currentListSize 10 and update.b 2 it is 10 -
                                    // 2 - 1 = 7.
                                    val updatedPos = currentListSize - update.b - 1
                                    batchingCallback.d(posX, updatedPos)
                                    if ((flag and 4) != 0) {
                                        callback.g(posX, position)
                                        batchingCallback.c(updatedPos, 1, null)
                                    }
                                } else {
                                    // With no match found, this position is queued with its
                                    // distance from the end (currentListSize - posX - 1) and true.
                                    // The new-side walk queues entries with false and looks them
                                    // up with true, the reverse of this side.
                                    postponedUpdates.add(
                                            androidx.recyclerview.widget.t_2(posX, currentListSize - posX - 1, true))
                                }
                            } else {
                                batchingCallback.b(posX, 1)
                                currentListSize--
                            }
                        }
                        // The same walk over the new-side flags in diffResult.c, from posY down to
                        // the end of the diagonal.
                        while (posY > endY) {
                            posY--
                            val flag = diffResult.c[posY]
                            if ((flag and 0xc) != 0) {
                                val position = flag shr 4
                                val update = androidx.recyclerview.widget.s_2.a(postponedUpdates, position, true)
                                if (update == null) {
                                    postponedUpdates.add(
                                            androidx.recyclerview.widget.t_2(posY, currentListSize - posX, false))
                                } else {
                                    // The queued offset is turned back into a position the same
                                    // way: with currentListSize 8 and update.b 1 it gives 8 - 1 -
                                    // 1 = 6.
                                    batchingCallback.d(currentListSize - update.b - 1, posX)
                                    if ((flag and 4) != 0) {
                                        callback.g(position, posY)
                                        batchingCallback.c(posX, 1, null)
                                    }
                                }
                            } else {
                                batchingCallback.a(posX, 1)
                                currentListSize++
                            }
                        }
                        // The cursors move to the start of the diagonal, so the next iteration
                        // walks the gap that comes before it.
                        posY = diagonal.b
                        posX = diagonal.a
                        var oldPos = posX
                        var newPos = posY
                        for (i in 0 until diagonal.c) {
                            // Inside a diagonal, only a flag whose low four bits are exactly 2
                            // triggers g and c: 0x12 qualifies (0x12 and 0xf = 2), but 0x13 does
                            // not.
                            if ((oldFlags[oldPos] and 0xf) == 2) {
                                callback.g(oldPos, newPos)
                                batchingCallback.c(oldPos, 1, null)
                            }
                            oldPos++
                            newPos++
                        }
                    }
                    batchingCallback.e()
                    // The commit callback is handed on only after every update in the diff has
                    // been dispatched.
                    differ.a(commitCallback)
                }
                return
            }

            6 -> {
                // Any throwable from reading foregroundInfo completes the future with that
                // exception instead of leaving the runnable.
                try {
                    val foregroundInfo = (primary as Worker).foregroundInfo
                    (secondary as ResultFuture<Any?>).set(foregroundInfo)
                } catch (e: Throwable) {
                    (secondary as ResultFuture<Any?>).setException(e)
                }
                return
            }

            7 -> {
                // Does nothing when resultFuture already holds CancelledState.
                if ((primary as WorkerRunner).resultFuture.value !is CancelledState) {
                    try {
                        (secondary as PendingFuture<*>).get()
                        androidx.work.s_2.d().a(WorkerRunner.TAG,
                                "Starting work for " + (primary as WorkerRunner).workSpec.workerClassName)
                        val runner = primary as WorkerRunner
                        // From here on, resultFuture follows the future returned by startWork.
                        runner.resultFuture.setFuture(runner.worker.startWork())
                    } catch (e: Throwable) {
                        (primary as WorkerRunner).resultFuture.setException(e)
                    }
                }
                return
            }

            8 -> {
                val runner = primary as WorkerRunner
                try {
                    // The inner try yields an exception to report only on interruption or
                    // execution failure. Success, a null result and cancellation return early, and
                    // the finally block still calls finishWork in every case.
                    val error: Exception = try {
                        val result = runner.resultFuture.get() as androidx.work.ListenableWorker.Result?
                        if (result == null) {
                            androidx.work.s_2.d().b(WorkerRunner.TAG,
                                    runner.workSpec.workerClassName + " returned a null result. Treating it as a failure.")
                            return
                        }
                        androidx.work.s_2.d().a(WorkerRunner.TAG,
                                runner.workSpec.workerClassName + " returned a " + result + ".")
                        runner.result = result
                        return
                    } catch (e: CancellationException) {
                        val logger = androidx.work.s_2.d()
                        val tag = WorkerRunner.TAG
                        // secondary is the label used in this message and in the failure message
                        // below.
                        val message = (secondary as String?) + " was cancelled"
                        if (logger.a <= 4) {
                            Log.i(tag, message, e)
                        }
                        return
                    } catch (e: InterruptedException) {
                        e
                    } catch (e: ExecutionException) {
                        e
                    }
                    androidx.work.s_2.d().c(WorkerRunner.TAG,
                            (secondary as String?) + " failed because it threw an exception/error", error)
                } finally {
                    runner.finishWork()
                }
                return
            }

            9 -> {
                // The same WorkSpec in secondary supplies the logged id and is passed to schedule.
                androidx.work.s_2.d().a(DelayedWorkTracker.TAG, "Scheduling work " + (secondary as WorkSpec).id)
                (primary as DelayedWorkTracker).scheduler.schedule(secondary as WorkSpec)
                return
            }

            10 -> {
                val processor = (primary as ForegroundDispatcher).workManager.processor
                val workSpecId = secondary as String
                // Looks up the runner and copies its spec while holding processor.lock, which is
                // released before dispatcher.lock is taken, so the two locks are never held
                // together.
                val workSpec = synchronized(processor.lock) {
                    val runner = processor.getWorkerRunner(workSpecId)
                    if (runner != null) runner.workSpec else null
                }
                // Nothing is tracked when no runner exists for the id or when the spec has no
                // constraints.
                if (workSpec != null && workSpec.hasConstraints()) {
                    val dispatcher = primary as ForegroundDispatcher
                    synchronized(dispatcher.lock) {
                        // Both maps use the same generational id as key and are updated together
                        // under dispatcher.lock, so they stay in step.
                        dispatcher.trackedSpecs.put(util.AppUtils.generationalId(workSpec), workSpec)
                        val job = ConstraintsListener.listen(dispatcher.constraintsTracker, workSpec,
                                (dispatcher.taskExecutor as SerialTaskExecutor).dispatcher, dispatcher)
                        dispatcher.constraintJobs.put(util.AppUtils.generationalId(workSpec), job)
                    }
                }
                return
            }

            11 -> {
                try {
                    (primary as Runnable).run()
                } finally {
                    // scheduleNext runs in finally under the runner's lock, so the next task is
                    // scheduled even if this one throws; the exception still propagates.
                    synchronized((secondary as SerialRunner).lock) {
                        (secondary as SerialRunner).scheduleNext()
                    }
                }
                return
            }

            12 -> {
                if ((primary as ForegroundUpdateTask).future.value !is CancelledState) {
                    try {
                        // Blocks on the foreground info future; a null result becomes an
                        // IllegalStateException, which the catch below stores in task.future.
                        val foregroundInfo = (secondary as ResultFuture<*>).get() as androidx.work.ForegroundInfo?
                        if (foregroundInfo == null) {
                            val message = ("Worker was marked important (" + (primary as ForegroundUpdateTask).workSpec.workerClassName
                                    + ") but did not provide ForegroundInfo")
                            throw IllegalStateException(message)
                        }
                        androidx.work.s_2.d().a(ForegroundUpdateTask.TAG,
                                "Updating notification for " + (primary as ForegroundUpdateTask).workSpec.workerClassName)
                        val task = primary as ForegroundUpdateTask
                        val future = task.future
                        val foregroundUpdater = task.foregroundUpdater
                        val context = task.context
                        val id: UUID = task.worker.id
                        val updater = foregroundUpdater as NotificationForegroundUpdater
                        val updateFuture = ResultFuture<Void>()
                        // The update runs on the updater's executor, and task.future then follows
                        // updateFuture, so it completes when that update does.
                        val updateRunnable = MultiTaskRunnable(updater, updateFuture, id, foregroundInfo, context, 1)
                        updater.taskExecutor.execute(updateRunnable)
                        future.setFuture(updateFuture)
                    } catch (e: Throwable) {
                        (primary as ForegroundUpdateTask).future.setException(e)
                    }
                }
                return
            }

            13 -> {
                try {
                    val store = primary as EventStore
                    val record = secondary as EventRecord
                    // A missing statement throws NullPointerException, which the empty catch below
                    // discards like any failed insert, so the record is not stored and nothing is
                    // reported.
                    if (store.insertStatement == null) {
                        throw NullPointerException()
                    }
                    // Bindings are cleared first because the same statement is reused for every
                    // insert; parameters 1 to 5 take category, message, timestamp, sequence and
                    // details in that order.
                    store.insertStatement.clearBindings()
                    store.insertStatement.bindString(1, record.category)
                    store.insertStatement.bindString(2, record.message)
                    store.insertStatement.bindLong(3, record.timestamp)
                    store.insertStatement.bindLong(4, record.sequence)
                    store.insertStatement.bindString(5, record.details)
                    store.insertStatement.executeInsert()
                } catch (e: Throwable) {
                }
                return
            }

            // Kinds 14, 15 and 16 follow the same pattern: make sure the player's handler exists,
            // then send it a message carrying the surface texture, holder or media source. If the
            // handler is still null, the request is dropped.
            14 -> {
                Lazy.log("setSurface() runnable exec")
                val player = primary as MediaPlayerProxy
                MediaPlayerProxy.ensureHandler(player)
                if (MediaPlayerProxy.handlerOf(player) != null) {
                    MediaPlayerProxy.handlerOf(player).obtainMessage(111, secondary as SurfaceTexture?).sendToTarget()
                }
                return
            }

            15 -> {
                Lazy.log("setDisplay() runnable exec")
                val player = primary as MediaPlayerProxy
                MediaPlayerProxy.ensureHandler(player)
                if (MediaPlayerProxy.handlerOf(player) != null) {
                    MediaPlayerProxy.handlerOf(player).obtainMessage(110, secondary as SurfaceHolder?).sendToTarget()
                }
                return
            }

            16 -> {
                Lazy.log("setDataSource() runnable exec ")
                val player = primary as MediaPlayerProxy
                MediaPlayerProxy.ensureHandler(player)
                if (MediaPlayerProxy.handlerOf(player) != null) {
                    MediaPlayerProxy.handlerOf(player).obtainMessage(107, secondary as MediaSource?).sendToTarget()
                }
                return
            }

            17 -> {
                RenderCoordinator.applyLayout((primary as ValueHolder).value as RenderCoordinator?, secondary as LayoutStyle?)
                return
            }

            18 -> {
                com.bytedance.sdk.component.utils.m_2.a("DynamicNativeParser", "parse on non ui thread")
                (primary as NativeLayoutParser).parse(secondary as LayoutNode?)
                return
            }

            19 -> {
                val call = primary as HttpCall
                // Runs the call on the current thread: a null response and an IOException both go
                // to onFailure, and any other exception propagates.
                try {
                    val response = call.execute()
                    if (response == null) {
                        (secondary as HttpCallback).onFailure(IOException("response is null"))
                    } else {
                        (secondary as HttpCallback).onResponse(response)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    (secondary as HttpCallback).onFailure(e)
                }
                return
            }

            20 -> {
                (secondary as ImageView).setImageBitmap(primary as Bitmap?)
                return
            }

            21 -> {
                // Nothing happens while the holder has no listener.
                val listener = (primary as ListenerHolder).listener as ResultListener?
                if (listener != null) {
                    listener.onResult(secondary as ResultEvent?)
                }
                return
            }

            22 -> {
                (secondary as LocaleActivityHelper).applyLocale(primary as Context?)
                val helper = secondary as LocaleActivityHelper
                // applyLocale runs every time; pendingRecreate is reset to false only when it was
                // true.
                if (helper.pendingRecreate) {
                    for (listener in helper.listeners as ArrayList<*>) {
                        // listeners are only visited here
                    }
                    helper.pendingRecreate = false
                }
                return
            }

            23 -> {
                FFmpegKitConfig.b(secondary as ExecutionSession?)
                val callback = primary as TrimCompleteCallback?
                if (callback != null) {
                    try {
                        val session = secondary as ExecutionSession
                        ActVideoTrimmer.K
                        val activity = callback.activity
                        val returnCode = session.returnCode.value
                        // Return code 0 dismisses activity.l and finishes with the path in C. 255
                        // only logs and dismisses activity.l if it is showing, which leaves the
                        // activity open. Any other code finishes with an empty path.
                        if (returnCode == 0) {
                            activity.l.dismiss()
                            val intent = Intent()
                            intent.putExtra("trimmed_video_path", activity.C)
                            activity.setResult(-1, intent)
                            activity.finish()
                        } else if (returnCode == 255) {
                            CoroutineScopeFactory.log("Command cancelled")
                            if (activity.l.isShowing) {
                                activity.l.dismiss()
                            }
                        } else {
                            val intent = Intent()
                            intent.putExtra("trimmed_video_path", "")
                            activity.setResult(-1, intent)
                            activity.finish()
                        }
                    } catch (e: Exception) {
                        // An exception thrown inside the callback is logged with its stack
                        // description and not rethrown.
                        Log.e("ffmpeg-kit",
                                String.format("Exception thrown inside session complete callback.%s", StackTraces.describe(e)))
                    }
                }
                FFmpegKitConfig.a_5
                return
            }

            24 -> {
                // Sets the current thread's priority to 10 before running the wrapped runnable and
                // does not restore it afterwards.
                android.os.Process.setThreadPriority(10)
                (secondary as Runnable).run()
                return
            }

            25 -> {
                val config = primary as StrictRunnableConfig
                // When detectNetwork is set, network use on this thread kills the process, and the
                // policy stays installed after the runnable finishes.
                if (config.detectNetwork) {
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                            .build())
                }
                try {
                    (secondary as Runnable).run()
                } catch (t: Throwable) {
                    // Throwables from the runnable go to errorHandler instead of propagating.
                    config.errorHandler.handle(t)
                }
                return
            }

            26 -> {
                val component = primary as IgniteAuthComponent
                var serviceVersion: ServiceVersion? = null
                var resolved = false
                // When the component is disconnected, or the version call or JSON parsing fails,
                // resolved stays false and the fallback ServiceVersion below is used.
                if (component.isConnected()) {
                    try {
                        val versionJson = component.service.version()
                        serviceVersion = SharedUtils.parseServiceVersion(JSONObject(versionJson))
                        resolved = true
                    } catch (e: Exception) {
                        // args[0] and args[1] fill the two %s slots of the log format in that
                        // order.
                        val args = arrayOfNulls<Any>(2)
                        args[0] = "IgniteAuthenticationComponent"
                        ErrorReporter.reportWarning(ErrorCode.ONE_DT_GENERAL_ERROR, e)
                        args[1] = e.toString()
                        IgniteLog.log("%s: resolveIgniteServiceVersion : unable to resolve version : %s", *args)
                    }
                }
                if (!resolved) {
                    serviceVersion = ServiceVersion(false, "")
                }
                component.serviceVersion = serviceVersion
                // The completion runnable is posted to the main thread in every outcome, after
                // serviceVersion has been set.
                MainThread.handler.post(secondary as Runnable?)
                return
            }

            27 -> {
                val callback = primary
                // An ExecutionException from getDone is unwrapped to its cause, while
                // RuntimeExceptions and Errors are passed on as they are. Each failure returns
                // before onSuccess, so no path calls both onFailure and onSuccess.
                val value = try {
                    SharedUtils.getDone(secondary as Future<*>?)
                } catch (e: ExecutionException) {
                    (callback as ResultCallback<Any?>).onFailure(e.cause)
                    return
                } catch (e: RuntimeException) {
                    (callback as ResultCallback<Any?>).onFailure(e)
                    return
                } catch (e: Error) {
                    (callback as ResultCallback<Any?>).onFailure(e)
                    return
                }
                (callback as ResultCallback<Any?>).onSuccess(value)
                return
            }

            28 -> {
                TokenHandler.handle(primary as TokenHandler?, secondary as WorkToken?)
                return
            }

            else -> {
                (primary as CoroutineHandler).dispatch(secondary as CoroutineTask?)
                return
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            // Only kind 27 has its own form: a new ValueNode holding the callback is linked after
            // builder.tail and becomes the new tail, so builder.toString includes it.
            27 -> {
                val builder = ToStringBuilder(DispatchRunnable::class.java.simpleName, 0)
                val callback = primary as ResultCallback<*>?
                val node = ValueNode(1)
                (builder.tail as ValueNode).next = node
                builder.tail = node
                node.value = callback
                return builder.toString()
            }
            else -> return super.toString()
        }
    }
}
