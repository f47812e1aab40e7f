package com.evnelia.animation

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.animation.viewmodel.CategoryViewModel
import app.connectivity.NetworkStateCallback
import app.connectivity.NetworkStateUpdater
import app.connectivity.startupLogger
import app.lambdas.SwitchLambda
import app.locale.LocaleActivityHelper
import app.ui.binding2.ContainerBinding
import click.ClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The single activity: hosts the navigation graph and the "no internet" banner.
 */
class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * Static, so it outlives a recreated activity for as long as the process lives.
         */
        @JvmField
        var selectedPosition: Int = 0
    }

    /**
     * Null until onCreate has inflated the layout.
     */
    @JvmField
    var binding: ContainerBinding? = null

    /** The system connectivity service the network callback is registered with. */
    @JvmField
    var connectivityManager: ConnectivityManager? = null

    /** Mirrors network changes into the banner and the category view model. */
    @JvmField
    val networkCallback: Lazy<NetworkStateCallback> = lazy { NetworkStateCallback(this) }

    /**
     * A Koin view model scoped to this activity. Its isLoading decides whether connectivity is
     * watched.
     */
    @JvmField
    val categoryViewModel: Lazy<CategoryViewModel> = viewModel()

    override fun attachBaseContext(newBase: Context) {
        // Resources follow the language picked on the language screen.
        super.attachBaseContext(LocaleActivityHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's layout params are dropped; setContentView then
        // gives it match-parent size.
        val root = layoutInflater.inflate(R.layout.activity_main, null) as ConstraintLayout
        binding = ContainerBinding(root, null, root.findViewById<LinearLayout>(R.id.layoutNoInternet), 0)
        setContentView(root)
        // The field is nullable, so each use goes through ?. and a missing service only skips the
        // call.
        connectivityManager = getSystemService(ConnectivityManager::class.java)
        // Tapping the banner opens the Wi-Fi settings.
        binding?.view?.setOnClickListener(ClickListener(this, 1))
        // A screen that checks the connection raises isLoading (the splash: "the connectivity
        // check runs on this screen"): probe and listen; lowered: stop listening. The network
        // callback's own networkAvailable must not stop it, or onAvailable never comes back.
        categoryViewModel.value.isLoading.observe(this) { checking ->
            SwitchLambda(this, 7).onBooleanChanged(checking as Boolean?)
        }
        // Runs on every creation, including after a configuration change, once the observer is in
        // place.
        startNetworkJob()
    }

    /** Probes the connection in scope and returns whether it answered. */
    suspend fun networkProbeCollector(scope: CoroutineScope): Boolean =
        app.connectivity.networkProbeCollector(scope)

    /** Shows or hides the banner for connected and registers the network callback. */
    fun networkStateUpdater(connected: Boolean) {
        // The callback may be registered only once; a later registration replaces it.
        unregisterNetworkCallback()
        // The update belongs to lifecycleScope and is cancelled when the activity is destroyed.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = NetworkStateUpdater(connected, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Checks the connection off the main thread, then updates the banner (startupLogger). */
    fun startNetworkJob() {
        // The job ends with the activity's lifecycle, and IO keeps the check off the main thread.
        lifecycleScope.launch(Dispatchers.IO) { startupLogger() }
    }

    fun unregisterNetworkCallback() {
        // Checked first, so a callback that was never created is not built just to be
        // unregistered.
        if (networkCallback.isInitialized()) {
            try {
                connectivityManager?.unregisterNetworkCallback(networkCallback.value)
            } catch (e: IllegalArgumentException) {
                // It was not registered.
            }
        }
    }
}
