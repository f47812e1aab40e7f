package app.ui.handlers

import animation.adapter.AnimationPackAdapter
import animation.adapter.CategoryPreviewAdapter
import com.evnelia.animation.ui.ListAnimationPackFragment

class ListAdapterProvider(
    private val fragment: ListAnimationPackFragment,
    private val kind: Int
) : () -> Any {

    /**
     * Kind 0 builds AnimationPackAdapter with click variant 0 for AnimationPack items; any other
     * kind builds CategoryPreviewAdapter with variant 1.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> AnimationPackAdapter(
                ListItemClickHandler(fragment, 0)
            )

            else -> CategoryPreviewAdapter(
                ListItemClickHandler(fragment, 1)
            )
        }
    }

}
