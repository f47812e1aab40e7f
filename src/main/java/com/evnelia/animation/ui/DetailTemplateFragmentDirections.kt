/*
 * Hands the NavController a ready-made NavDirections for the one action leaving this screen; the
 * class is never built, only its companion factory is called.
 */
package com.evnelia.animation.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evnelia.animation.R

/**
 * Navigation actions from DetailTemplateFragment (res/xml/nav_graph.xml). The drawing action opens
 * the create-project flow.
 */
class DetailTemplateFragmentDirections private constructor() {
    /**
     * Holds just the action id; its Bundle is empty because this action passes no arguments.
     */
    private class ActionOnly(override val actionId: Int) : NavDirections {
        override val arguments: Bundle = Bundle()
    }

    companion object {
        @JvmStatic
        fun actionDetailTemplateFragmentToDrawingActivity(): NavDirections =
            ActionOnly(R.id.action_detailTemplateFragment_to_drawingActivity)
    }
}
