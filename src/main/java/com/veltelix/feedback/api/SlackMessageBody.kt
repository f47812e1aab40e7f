/*
 * Gson request body that pairs a channel id with message text, serialized under the keys channel
 * and text.
 */
package com.veltelix.feedback.api

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class SlackMessageBody(
    @Expose
    @SerializedName("channel")
    val channelId: String,
    @Expose
    @SerializedName("text")
    val message: String
)
