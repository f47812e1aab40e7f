/*
 * Parsed reply that holds a success flag and an optional error string.
 */
package com.veltelix.feedback.api

import androidx.annotation.Keep

@Keep
data class SlackMessageResponse(val ok: Boolean, val error: String? = null)
