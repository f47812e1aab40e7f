/*
 * Root of the JSON config that DailyWorker reads: the list of slots, plus a tracking flag that is
 * put into each notification's launch intent.
 */
package com.veltelix.notification

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationConfig(
    @Expose
    @SerializedName("notifications")
    val notifications: List<Notification>,
    @Expose
    @SerializedName("enable_tracking")
    val enableTracking: Boolean = false
)
