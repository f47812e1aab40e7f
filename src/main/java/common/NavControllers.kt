package common

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.evnelia.animation.R

/**
 * The NavController of the activity's navigation host (activity_main's navHostFragment).
 */
fun findNavController(activity: Activity): NavController =
    Navigation.findNavController(activity, R.id.navHostFragment)
