/*
 * Packs many unrelated deferred actions into one Runnable: the constructor captures an integer
 * selector and up to two values, and run() branches on the selector, casts the two values to the
 * types that branch expects, and performs one action with them. The actions include releasing a
 * guard after a task, forwarding a typeface, fragment logging, scheduling a delayed profile
 * install, notifying table observers, passing cancellation between futures, showing an ad,
 * navigating between screens, setting up the frame editor, updating onboarding pages and sending
 * an install ping over HTTP. Instances share no state. A caller must pair each selector with
 * values of the matching types or a cast in run() fails, and any selector without its own branch,
 * such as 3, falls to the last branch.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.x1_2
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.veltelix.ads.AdmobOpenAppManager
import com.evnelia.animation.R
import com.evnelia.animation.model.AnimationPack
import com.evnelia.animation.model.ItemFrameAddMore
import com.evnelia.animation.model.ItemFrameAnimation
import com.evnelia.animation.ui.DetailTemplateFragment
import com.evnelia.animation.ui.SplashFragment
import com.evnelia.animation.ui.createanimation.CreateAnimationFragment
import com.evnelia.animation.ui.createanimation.DrawCompleteFragment
import com.evnelia.animation.ui.home.HomeFragment
import com.evnelia.animation.ui.onboarding.OnboardingFragment
import com.google.android.gms.ads.appopen.AppOpenAd
import com.raed.drawingview.DrawingView
import config.RemoteConfig
import app.animation.callbacks.DrawFragmentArgs
import app.dialogs.FpsDialog
import app.ui.home.AnimationCategoryFragment
import app.animation.viewmodel.PreviewViewModel
import app.lambdas.SwitchLambda
import app.lambdas.ObserverAdapter
import app.delegates.TypedDelegate
import consent.CallbackRunnable
import app.font.FontLoader
import app.invalidation.TableObserverHost
import app.invalidation.InvalidationConstants
import app.invalidation.ObserverKey
import app.invalidation.ObserverWrapper
import app.work.WorkRunner
import app.work.WorkToken
import app.work.TokenQueue
import app.scheduler.WorkOwner
import app.listeners.Listener
import app.dispatch.Dispatcher
import app.foreground.ForegroundWork
import app.logging.WorkerLog
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.facebook.appevents.internal.AppEventsLoggerUtility.GraphAPIActivityType
import com.facebook.internal.AttributionIdentifiers
import com.evnelia.animation.databinding.FragmentCreateAnimationBinding as CreateAnimationBinding
import databinding.FragmentDrawCompleteBinding as DrawCompleteBinding
import app.databinding.FpsDialogBinding
import y8.FragmentOnboardingBinding
import androidx.fragment.app.strictmode.Violation
import androidx.work.impl.utils.futures.SettableFuture
import app.crash.CrashGuard
import app.work.d
import app.work.e
import app.work.f
import com.bumptech.glide.Glide
import com.google.common.util.concurrent.ListenableFuture
import java.util.Arrays
import java.util.Random
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the selector and both values in immutable fields, so one instance can be run more than
 * once, and each run repeats its branch's side effect.
 */
class DispatchRunnable(
    /** Selects which action [run] performs and how [payload]/[extra] are read. */
    @JvmField val kind: Int,
    /** First captured value. */
    @JvmField val payload: Any?,
    /** Second captured value, or null. */
    @JvmField val extra: Any?
) : Runnable {

    /**
     * Lets a Runnable be passed as the second value without a cast at the call site; it forwards
     * to the primary constructor, so the Runnable lands in extra, where branches 0, 7 and 27 read
     * it back.
     */
    constructor(kind: Int, payload: Any?, extra: Runnable?) : this(kind, payload, extra as Any?)

    /**
     * A single when expression picks the branch. Besides cast failures, exceptions come out of
     * run() only from the called code and from the deliberate rethrow in branch 4.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val settings = payload as TaskGuard
                val entry = extra as Runnable
                // The guard is released in finally, so it is freed even when the task throws; the
                // task's exception still propagates to whoever invoked run().
                try {
                    entry.run()
                } finally {
                    settings.release()
                }
            }
            // Hands the loaded typeface to the loader's callback, with no checks made here.
            1 -> (payload as FontLoader).onTypefaceReady(extra as Typeface)
            2 -> {
                val message = payload as androidx.fragment.app.h_2
                val manager = extra as x1_2
                // a() is called before the log check, so the log line is written only after that
                // call has returned.
                message.a()
                // Level 2 is the value of Log.VERBOSE, so the message appears only when the
                // FragmentManager's verbose logging is on.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager",
                        "Transition for operation $manager has completed"
                    )
                }
            }
            4 -> {
                val table = payload as String
                val throwable = extra as Violation
                androidx.fragment.app.strictmode.FragmentStrictMode
                // The violation is logged together with the name it was reported for and is then
                // rethrown, so it leaves run() and ends the thread that runs this branch unless
                // that caller catches it.
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in $table",
                    throwable
                )
                throw throwable
            }
            5 -> {
                val settings = payload as ProfileInstallerInitializer
                val manager = extra as Context
                // On API 28 and above the handler is created asynchronous, so its messages are not
                // held back behind synchronization barriers; older versions get a plain
                // main-looper Handler.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is 1000, so nextInt falls in 0..999 and the delay lies between
                // 5000 and 5999 ms; a draw of 250 gives a 5250 ms delay.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(
                    DelayedInstall(manager, 1),
                    (5000 + nextInt).toLong()
                )
            }
            6 -> {
                val settings = payload as TableObserverHost
                val manager = extra as Array<String>
                InvalidationConstants.initialValue
                val guard = settings.tracker
                // The table names are copied first, so every wrapper receives the same array,
                // unaffected by later changes the caller makes to its own.
                val runnable = Arrays.copyOf(manager, manager.size)
                // The walk runs while holding the map's lock, so code that locks the same map
                // cannot add or remove observers mid-iteration. The loop leaves only through
                // return once the iterator is exhausted, which also releases the lock.
                synchronized(guard.observerMap) {
                    val rowId: Iterator<*> = guard.observerMap.iterator()
                    while (true) {
                        if (!rowId.hasNext()) return
                        val it = rowId.next() as Map.Entry<*, *>
                        val observer = it.key as ObserverKey
                        val wrapper = it.value as ObserverWrapper
                        // Only the wrapper is used; each one decides for itself whether the given
                        // table names concern it.
                        wrapper.notifyByTableNames(runnable)
                    }
                }
            }
            7 -> {
                // This follows the same run-then-release pattern as branch 0, but extra is cast
                // first, so a wrongly typed extra fails before payload is checked and before
                // anything runs.
                val manager = extra as Runnable
                val settings = payload as TaskGuard
                try {
                    manager.run()
                } finally {
                    settings.release()
                }
            }
            8 -> {
                val manager = payload as WorkRunner
                val settings = extra as ListenableFuture<*>
                // Cancellation passes one way only: if the runner's own result future is already
                // cancelled, the captured future is cancelled with interruption allowed; otherwise
                // nothing happens.
                if (manager.resultFuture.isCancelled) {
                    settings.cancel(true)
                }
            }
            9 -> {
                val settings = payload as WorkOwner
                val guard = extra as WorkToken
                (settings.tokenQueue as TokenQueue).release(guard, 3)
            }
            10 -> {
                val manager = payload as List<Listener>
                val settings = extra as Dispatcher
                val it: Iterator<*> = manager.iterator()
                // On each pass the dispatcher's state is read afresh, so a listener that changes
                // it affects what later listeners receive; an empty list does nothing.
                while (it.hasNext()) {
                    val next = it.next() as Listener
                    next.onDispatch(settings.currentState)
                }
            }
            11 -> {
                val settings = payload as ForegroundWork
                val manager = extra as SettableFuture<Any?>
                // If the foreground work's future was cancelled, the settable future is cancelled
                // too. Otherwise setFuture ties it to the worker's foreground-info future, so it
                // completes with that future's value, failure or cancellation.
                if (settings.future.isCancelled) {
                    manager.cancel(true)
                } else {
                    manager.setFuture(settings.worker.getForegroundInfoAsync())
                }
            }
            12 -> {
                val settings = payload as ConstraintTrackingWorker
                val manager = extra as ListenableFuture<ListenableWorker.Result>
                // The flag test and the completion happen inside one synchronized block on
                // settings.d, so code that locks the same object cannot change settings.e between
                // them. When it is true, settings.f gets a retry result; otherwise settings.f
                // follows the captured future.
                synchronized(settings.d) {
                    if (settings.e) {
                        val settableFuture = settings.f
                        WorkerLog.tag
                        settableFuture.set(ListenableWorker.Result.retry())
                    } else {
                        settings.f.setFuture(manager)
                    }
                }
            }
            // Branches 13 to 17 only forward both values to static functions of other classes and
            // add no logic of their own.
            13 -> com.applovin.exoplayer2.b.g_2.a_2.g(
                payload as com.applovin.exoplayer2.b.g_2.a_2,
                extra as String
            )
            14 -> com.applovin.exoplayer2.l.w_2.a(
                payload as com.applovin.exoplayer2.l.w_2,
                extra as com.applovin.exoplayer2.l.w_2.b_2
            )
            15 -> com.applovin.exoplayer2.m.n_2.a_2.h(
                payload as com.applovin.exoplayer2.m.n_2.a_2,
                extra as com.applovin.exoplayer2.m.o_2
            )
            16 -> com.applovin.exoplayer2.m.n_2.a_2.f(
                payload as com.applovin.exoplayer2.m.n_2.a_2,
                extra as String
            )
            17 -> com.applovin.exoplayer2.m.n_2.a_2.a(
                payload as com.applovin.exoplayer2.m.n_2.a_2,
                extra as Exception
            )
            18 -> {
                val settings = payload as AdmobOpenAppManager
                val guard = extra as Activity?
                AdmobOpenAppManager.Companion
                val runnable: AppOpenAd? = settings.appOpenAd
                // The ad is shown only when one is loaded and an activity was supplied; if either
                // is null, nothing happens and no error is raised.
                if (runnable != null && guard != null) {
                    runnable.show(guard)
                }
            }
            19 -> {
                val settings = payload as DetailTemplateFragment
                val guard = extra as AnimationPack
                // Opens the preview destination with the pack packed into arguments; branches 24
                // and 25 do the same from other fragments.
                util.AppUtils.navigateTo(
                    settings,
                    R.id.previewFragment,
                    DrawFragmentArgs(guard, 6).toBundle()
                )
            }
            20 -> {
                val settings = payload as Activity
                val guard = extra as SplashFragment
                SplashFragment.DEFAULT_INDEX
                val sharedPreferences = settings.getSharedPreferences("SHARE_PREF", 0)
                // The flag defaults to true, so a first launch with nothing stored takes the
                // onboarding path; mode 0 is the private preferences mode.
                if (sharedPreferences.getBoolean("KEY_IS_SHOW_ON_BOARDING", true)) {
                    // The remote start-screen position picks the destination: 1 and 2 open
                    // language settings, 3 opens the main screen, and any other position navigates
                    // nowhere. For example, flag absent, position 0 and a null boolean lead to
                    // onboardingFragment.
                    when (RemoteConfig.startScreen().ordinal) {
                        0 -> {
                            val showNewOnboard = TypedDelegate(17).getBoolean("is_show_new_onboard")
                            // A missing remote boolean comes back as null and counts as false
                            // here, selecting the onboarding screen that shows ads.
                            if (showNewOnboard != null && showNewOnboard) {
                                util.AppUtils.navigateTo(
                                    guard,
                                    R.id.onboardingWithoutAdsFragment,
                                    null
                                )
                            } else {
                                util.AppUtils.navigateTo(guard, R.id.onboardingFragment, null)
                            }
                        }
                        1, 2 -> util.AppUtils.navigateTo(
                            guard,
                            R.id.settingLanguageFragment,
                            null
                        )
                        3 -> util.AppUtils.navigateTo(guard, R.id.mainFragment, null)
                    }
                } else {
                    util.AppUtils.navigateTo(guard, R.id.mainFragment, null)
                }
            }
            21 -> {
                val settings = payload as DrawingView
                val guard = extra as CreateAnimationFragment
                val brushSettings = settings.getBrushSettings()
                val previewImages = (guard.previewViewModel as PreviewViewModel).previewImages
                val lifecycleOwner = guard.viewLifecycleOwner
                val brushObserver = SwitchLambda(brushSettings, 21)
                // The observer is registered against the fragment's view lifecycle owner, so it is
                // tied to the view rather than to the fragment itself.
                previewImages.observe(lifecycleOwner, ObserverAdapter(13, brushObserver))
                // Brush mode 0 is used while the pen toggle is activated and 4 otherwise; the size
                // then comes from the fragment's stored brush size.
                brushSettings.c(
                    if ((guard.binding as CreateAnimationBinding).penToggle.isActivated) 0 else 4
                )
                brushSettings.d(guard.brushSize)
                settings.setUndoAndRedoEnable(true)
                // The fragment saves its frame preview each time the drawing view reports a draw.
                settings.setOnDrawListener(
                    oi.g_2 { guard.saveFramePreview() }
                )
                val frames = ArrayList<Any>()
                val currentList = guard.frameAdapter.currentList
                val items = currentList as Iterable<*>
                val animationFrames = ArrayList<ItemFrameAnimation>()
                // Only animation frames are kept, so any other item already in the list, such as
                // an earlier add-more tile, is dropped before rebuilding.
                for (item in items) {
                    if (item is ItemFrameAnimation) animationFrames.add(item)
                }
                val copiedFrames = ArrayList<ItemFrameAnimation>(
                    animationFrames.size
                )
                for (frame in animationFrames) {
                    // Each kept frame is copied with its selection cleared, which leaves the new
                    // frame as the only one passed true.
                    copiedFrames.add(frame.copy(isSelected = false))
                }
                frames.addAll(copiedFrames)
                // With two existing frames, size is 3. The new frame goes to index 2 with first
                // argument 3, the add-more tile goes to index 3, and selectFrame receives 3.
                val size = frames.size + 1
                frames.add(ItemFrameAnimation(size, null, true))
                frames.add(ItemFrameAddMore())
                guard.frameAdapter.submitList(frames)
                guard.selectFrame(frames.size - 1)
            }
            22 -> {
                val settings = payload as DrawCompleteFragment
                val guard = extra as View
                val imageView: ImageView = (settings.binding as DrawCompleteBinding).imageGif
                // Glide loads the file asynchronously, so the other view is hidden before the
                // image appears. INVISIBLE keeps that view's layout space, which GONE would give
                // up.
                Glide.with(imageView).load(settings.gifPath).into(imageView)
                guard.setVisibility(View.INVISIBLE)
            }
            23 -> {
                val manager = payload as FpsDialog
                val runnable = extra as List<*>
                val binding = manager.binding as FpsDialogBinding
                // The cast to List<Bitmap> is unchecked, so a list holding anything else fails
                // only once the player reads an element.
                binding.framePlayer.setListFrame(runnable as List<Bitmap>)
                val playerBinding = manager.binding as FpsDialogBinding
                playerBinding.framePlayer.startAnimation()
            }
            24 -> {
                val settings = payload as AnimationCategoryFragment
                val guard = extra as AnimationPack
                util.AppUtils.navigateTo(
                    settings,
                    R.id.previewFragment,
                    DrawFragmentArgs(guard, 6).toBundle()
                )
            }
            25 -> {
                val settings = payload as HomeFragment
                val guard = extra as AnimationPack
                HomeFragment.DEFAULT_INDEX
                util.AppUtils.navigateTo(
                    settings,
                    R.id.previewFragment,
                    DrawFragmentArgs(guard, 6).toBundle()
                )
            }
            26 -> {
                // The item's ordinal selects the page state. Pages 0, 1 and 3 show the native ad
                // with their own placement key, page 2 hides the ad and indicator with GONE, and
                // only page 1 shows the content.
                val settings = payload as OnboardingItem
                val guard = extra as OnboardingFragment
                OnboardingFragment.initialIndex
                when (settings.ordinal) {
                    0 -> {
                        (guard.binding as FragmentOnboardingBinding).nextButton.setText(
                            guard.getString(
                                R.string.next_text
                            )
                        )
                        guard.setContentVisible(false)
                        (guard.binding as FragmentOnboardingBinding).nativeAdView.setVisibility(View.VISIBLE)
                        (guard.binding as FragmentOnboardingBinding).layoutIndicator2.setVisibility(View.VISIBLE)
                        util.AppUtils.showNativeAd(
                            guard,
                            (guard.binding as FragmentOnboardingBinding).nativeAdView,
                            "native_onboard1"
                        )
                    }
                    1 -> {
                        (guard.binding as FragmentOnboardingBinding).nextButton.setText(
                            guard.getString(
                                R.string.next_text
                            )
                        )
                        guard.setContentVisible(true)
                        (guard.binding as FragmentOnboardingBinding).nativeAdView.setVisibility(View.VISIBLE)
                        (guard.binding as FragmentOnboardingBinding).layoutIndicator2.setVisibility(View.VISIBLE)
                        util.AppUtils.showNativeAd(
                            guard,
                            (guard.binding as FragmentOnboardingBinding).nativeAdView,
                            "native_onboard2"
                        )
                    }
                    2 -> {
                        (guard.binding as FragmentOnboardingBinding).nativeAdView.setVisibility(View.GONE)
                        (guard.binding as FragmentOnboardingBinding).layoutIndicator2.setVisibility(View.GONE)
                        guard.setContentVisible(false)
                    }
                    // The last page switches the button label to the start text; pages 0 and 1
                    // restore the next text in case the user swiped back.
                    3 -> {
                        (guard.binding as FragmentOnboardingBinding).nextButton.setText(
                            guard.getString(
                                R.string.start_text
                            )
                        )
                        guard.setContentVisible(false)
                        (guard.binding as FragmentOnboardingBinding).nativeAdView.setVisibility(View.VISIBLE)
                        (guard.binding as FragmentOnboardingBinding).layoutIndicator2.setVisibility(View.VISIBLE)
                        util.AppUtils.showNativeAd(
                            guard,
                            (guard.binding as FragmentOnboardingBinding).nativeAdView,
                            "native_onboard3"
                        )
                    }
                }
            }
            27 -> {
                val manager = extra as Runnable?
                val settings = payload as Activity
                // The callback runs only when one was supplied and the activity is not finishing;
                // it is wrapped with selector 3 and posted to the UI thread.
                if (manager != null && !settings.isFinishing) {
                    settings.runOnUiThread(CallbackRunnable(manager, 3))
                }
            }
            28 -> {
                val settings = payload as com.facebook.f_2
                // extra is handed to consume before a() is called on the payload.
                CacheFileUtils.consume(extra)
                com.facebook.f_2.f
                settings.a()
            }
            else -> {
                val settings = payload as Context
                val runnable = extra as String
                com.facebook.FacebookSdk
                val sdk = com.facebook.FacebookSdk
                // The whole ping is skipped once CrashGuard has recorded a failure for the SDK
                // class. Exceptions are swallowed, while other Throwables are passed to report.
                if (!CrashGuard.isReported(sdk)) {
                    try {
                        val identifiers = AttributionIdentifiers.getAttributionIdentifiers(settings)
                        val sharedPreferences = settings.getSharedPreferences(
                            "com.facebook.sdk.attributionTracking",
                            0
                        )
                        // Each id gets its own preferences key, and a stored value of 0 means no
                        // successful ping has been recorded for it.
                        val pingKey = "ping$runnable"
                        val lastPing = sharedPreferences.getLong(pingKey, 0L)
                        // A JSON failure is wrapped in a FacebookException that keeps its cause;
                        // the outer catch then swallows that exception like any other.
                        val installJson: JSONObject = try {
                            AppEventsLoggerUtility
                            AppEventsLoggerUtility.getJSONObjectForGraphAPICall(
                                GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                identifiers,
                                com.facebook.appevents.AppEventsLogger.getAnonymousAppDeviceGUID(settings),
                                com.facebook.FacebookSdk.getLimitEventAndDataUsage(settings),
                                settings
                            )
                        } catch (e: JSONException) {
                            throw com.facebook.FacebookException("An error occurred while publishing install.").apply { initCause(e) }
                        }
                        // The request is posted to the id followed by /activities, carrying the
                        // install JSON as its body.
                        val format = String.format("%s/activities", runnable)
                        com.facebook.GraphRequest.Companion
                        val response = com.facebook.GraphRequest.newPostRequest(null, format, installJson, null)
                        // Because && short-circuits, executeAndWait is called only when lastPing
                        // is 0, so after one success the request is built but never sent again.
                        // The call blocks the running thread until the response arrives.
                        if (lastPing == 0L && response.executeAndWait().error == null) {
                            val edit = sharedPreferences.edit()
                            edit.putLong(
                                pingKey,
                                System.currentTimeMillis()
                            )
                            // apply writes the timestamp in the background, so run() does not wait
                            // for the disk write.
                            edit.apply()
                        }
                    } catch (e: Exception) {
                        // A failed install ping is ignored.
                    } catch (t: Throwable) {
                        CrashGuard.report(sdk, t)
                    }
                }
            }
        }
    }

}
