package app.createproject.callbacks

import com.evnelia.animation.R
import com.evnelia.animation.ui.createproject.InitProjectFragment
import com.evnelia.animation.databinding.FragmentInitProjectBinding
import util.AppUtils

// Deferred actions of the init screen: 0 goes back, otherwise opens the project canvas.
internal class InitRunnable(
    private val fragment: InitProjectFragment, private val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            // case 0: back navigation + trackEvent
            0 -> {
                AppUtils.logEvent(fragment, "create_project_click_back", null)
                AppUtils.popBackStack(fragment)
            }
            // otherwise: navigate to create project canvas
            else -> {
                val name =
                    (fragment.binding as FragmentInitProjectBinding).editTextProjectName.text.toString()
                val fps = fragment.frameRate
                val bgUri = fragment.backgroundPath
                // This fourth navigation argument is always false from this screen.
                val um = false
                AppUtils.navigateTo(
                    fragment,
                    R.id.createProjectFragment,
                    CreateProjectFragmentArgs(name, bgUri, fps, um).toBundle()
                )
            }
        }
    }
}
