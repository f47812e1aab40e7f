/*
 * Supplies the NavDirections for the two actions leaving the main screen, so callers only pick
 * which action to pass to navigate.
 */
package com.evnelia.animation.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evnelia.animation.R

/**
 * Navigation actions from MainFragment (res/xml/nav_graph.xml). The drawing action opens the
 * create-project flow.
 */
class MainFragmentDirections private constructor() {
    /**
     * Each action carries an empty Bundle because neither destination gets arguments from here.
     */
    private class ActionOnly(override val actionId: Int) : NavDirections {
        override val arguments: Bundle = Bundle()
    }

    companion object {
        @JvmStatic
        fun actionMainFragmentToDrawingActivity(): NavDirections = ActionOnly(R.id.action_mainFragment_to_drawingActivity)

        @JvmStatic
        fun actionMainFragmentToSettingsFragment(): NavDirections = ActionOnly(R.id.action_mainFragment_to_settingsFragment)
    }
}
