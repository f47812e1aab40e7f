/*
 * Observes home-screen data for HomeFragment, with kind choosing the branch. Kind 0 receives the
 * template list, toggles the loading view and submits the list to the adapter. Kind 1 receives a
 * Boolean, and on true it builds the recycler view. If the "list_animation_pack_3" config string
 * is still empty, it first fetches remote config and rebuilds through HomeBackRunnable kind 1.
 */
package app.ui.home

import android.view.View
import app.core.DispatchRunnable
import com.evnelia.animation.ui.home.HomeFragment
import config.RemoteConfig
import com.evnelia.animation.databinding.FragmentHomeBinding
import kotlin.jvm.internal.Lambda

class HomeObserver(val fragment: HomeFragment, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(any: Any?): Any {
        when (kind) {
            0 -> {
                val listTemplate = any as List<*>
                val defaultValue = HomeFragment.defaultValue
                val visibility = (fragment.binding as FragmentHomeBinding).loadingView
                // The loading view stays shown while the list is empty, and the list is still
                // submitted either way.
                visibility.visibility = if (listTemplate.isEmpty()) View.VISIBLE else View.GONE
                fragment.adapter.submitList(listTemplate)
            }
            else -> {

                // The view check comes first, so after the view is destroyed the cast is skipped
                // and nothing runs.
                if (fragment.view != null && any as Boolean) {
                    val defaultValue = HomeFragment.defaultValue
                    // When the string is empty, the rebuild waits for a fetch. Otherwise
                    // setupRecyclerView runs immediately.
                    if (RemoteConfig(17).getString("list_animation_pack_3").length == 0) {
                        val activity = fragment.activity
                        // With no attached activity, nothing is fetched and the list is not
                        // rebuilt.
                        if (activity != null) {
                            val runnable = HomeBackRunnable(fragment, 1)
                            RemoteConfig(17).fetch(DispatchRunnable(27, activity, runnable))
                        }
                    } else {
                        fragment.setupRecyclerView()
                    }
                }
            }
        }
        return Unit
    }

}
