/*
 * Adapts the platform TopicsManager to the Jetpack TopicsManager API. getTopics turns the Jetpack
 * request into a platform request and wraps the platform callback in a suspend call. It then maps
 * the platform topics back to Jetpack types. The class is abstract, so a subclass supplies the
 * manager instance, and buildGetTopicsRequest can be overridden to build the platform request
 * another way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.annotation.RequiresPermission
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as GetTopicsParams
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse as GetTopicsResult
import androidx.privacysandbox.ads.adservices.topics.Topic
import androidx.privacysandbox.ads.adservices.topics.TopicsManager as TopicsFetcher

/**
 * Default [TopicsFetcher]: calls [TopicsManager.getTopics] (Privacy Sandbox).
 */
abstract class RealTopicsFetcher(
    val mTopicsManager: TopicsManager
) : TopicsFetcher() {

    /**
     * Only adsSdkName is copied into the platform request.
     */
    open fun buildGetTopicsRequest(request: GetTopicsParams): GetTopicsRequest =
        GetTopicsRequest
            .Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
    override suspend fun getTopics(params: GetTopicsParams): GetTopicsResult {
        val request = buildGetTopicsRequest(params)
        // Runnable::run as executor delivers the result on the thread the platform calls back on.
        // asOutcomeReceiver resumes the coroutine with the response, or throws the error in it.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            mTopicsManager.getTopics(
                request,
                Runnable::run,
                cont.asOutcomeReceiver(),
            )
        }
        // Each platform topic becomes a Jetpack Topic with the same taxonomy version, model
        // version and id, kept in the same order.
        val topics = response.topics.map { topic ->
            Topic(
                topic.taxonomyVersion,
                topic.modelVersion,
                topic.topicId,
            )
        }
        return GetTopicsResult(topics)
    }
}
