/*
 * Dispatches clicks on the finished-drawing screen by a fixed action code: back, home, save,
 * share, and, for any other code, watermark removal behind a rewarded ad. Each branch first logs
 * an event whose name depends on whether the fragment is in create, collection or plain mode.
 * Saving checks the storage or media permission for the running Android version. If it is missing,
 * it requests it and passes a DrawCompleteRunnable with action 1 so the save can run once the
 * permission is granted. The watermark branch sets the flag and saves only from inside the reward
 * show callback.
 */
package app.animation.callbacks

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import com.evnelia.animation.MainApplication
import com.evnelia.animation.R
import com.evnelia.animation.ui.createanimation.DrawCompleteFragment
import common.PermissionDialogCallback
import common.PermissionResultCallback
import app.ads.AdConfig
import app.ui2.ToastErrorCallback as RewardShowCallback
import androidx.core.content.ContextCompat
import consent.RewardAdManager as ConsentManager
import consent.RewardedAdLoader
import java.io.File
import util.AppUtils
import com.permissionx.guolindev.PermissionMediator as PermissionHelper

class DrawCompleteClickListener(private val fragment: DrawCompleteFragment, private val action: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (action) {
      0 -> {
        if (fragment.isCreateMode) {
          AppUtils.logEvent(fragment, "create_draw_complete_click_back", null)
        } else {
          AppUtils.logEvent(fragment, "draw_complete_click_back", null)
        }
        AppUtils.popBackStack(fragment)
      }
      1 -> {
        if (fragment.isCreateMode) {
          AppUtils.logEvent(fragment, "create_draw_complete_click_home", null)
        } else {
          AppUtils.logEvent(fragment, "draw_complete_click_home", null)
        }
        AppUtils.navigateToMain(fragment)
      }
      2 -> {
        if (fragment.isCreateMode) {
          AppUtils.logEvent(fragment, "create_draw_complete_click_save", null)
        } else if (fragment.isCollectionMode) {
          AppUtils.logEvent(fragment, "collection_draw_complete_click_save", null)
        } else {
          AppUtils.logEvent(fragment, "draw_complete_click_save", null)
        }
        // Android 13 (TIRAMISU) and later check READ_MEDIA_IMAGES, and earlier versions check
        // WRITE_EXTERNAL_STORAGE; the request below picks its permission by the same version test.
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          ContextCompat.checkSelfPermission(MainApplication.instance!!, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
        } else {
          ContextCompat.checkSelfPermission(
            MainApplication.instance!!,
            "android.permission.WRITE_EXTERNAL_STORAGE"
          ) == PackageManager.PERMISSION_GRANTED
        }
        if (hasPermission) {
          fragment.saveToGallery()
        } else {
          val onGranted = DrawCompleteRunnable(fragment, 1)
          AppUtils.logEvent(fragment, "request_storage_permission", null)
          val request = PermissionHelper(fragment).permissions(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf("android.permission.READ_MEDIA_IMAGES")
            else listOf("android.permission.WRITE_EXTERNAL_STORAGE")
          )
          // The explain-reason and forward-to-settings callbacks share one class and are told
          // apart by the codes 4 and 5.
          request.explainReasonCallback = PermissionDialogCallback(4, fragment)
          request.forwardToSettingsCallback = PermissionDialogCallback(5, fragment)
          request.request(PermissionResultCallback(fragment, onGranted, 2))
        }
      }
      3 -> {
        if (fragment.isCreateMode) {
          AppUtils.logEvent(fragment, "create_draw_complete_click_share", null)
        } else if (fragment.isCollectionMode) {
          AppUtils.logEvent(fragment, "collection_draw_complete_click_share", null)
        } else {
          AppUtils.logEvent(fragment, "draw_complete_click_share", null)
        }
        // Returns without sharing if the fragment is no longer attached to an activity.
        val activity = fragment.activity ?: return
        val file = File(fragment.gifPath)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
          type = "image/gif"
          // The file must lie under a path exposed by the FileProvider with this authority, or
          // getUriForFile throws IllegalArgumentException.
          putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authorities), file)
          )
        }
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"))
      }
      else -> {
        if (fragment.isCreateMode) {
          AppUtils.logEvent(fragment, "create_draw_complete_remove_watermark", null)
        } else {
          AppUtils.logEvent(fragment, "draw_complete_remove_watermark", null)
        }
        // Passed to the reward show callback; it sets watermarkRemoved before saving so the save
        // reads the new flag.
        val action = Runnable {
          fragment.watermarkRemoved = true
          fragment.saveToGallery()
        }
        // Empty hook run just before each showRewardAd call.
        val beforeShow = Runnable {}
        val activity = fragment.activity ?: return
        // Creates the shared manager lazily on first use and reuses it afterwards.
        if (ConsentManager.instance == null) {
          ConsentManager.instance = ConsentManager(activity)
        }
        val manager = ConsentManager.instance!!
        val showCallback = RewardShowCallback(action, beforeShow, activity)
        // The cast assumes the lazy reward value is a RewardedAdLoader and throws
        // ClassCastException otherwise.
        val loader = manager.rewardLazy.value as RewardedAdLoader
        val rewardUnitId = (loader.configManager.getConfig()?.placements?.get("reward") as AdConfig?)?.unit ?: ""
        // Show at once when an ad for the reward unit is already loaded, otherwise load it first
        if (loader.loadedAds.containsKey(rewardUnitId)) {
          beforeShow.run()
          manager.showRewardAd(activity, "reward", showCallback)
        } else {
          // Showing from the load callback makes the ad wait until loading has finished.
          val loadCallback = Runnable { beforeShow.run(); manager.showRewardAd(activity, "reward", showCallback) }
          loader.loadReward(activity, "reward", loadCallback)
        }
      }
    }
  }
}
