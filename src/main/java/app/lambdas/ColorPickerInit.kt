package app.lambdas

import android.app.Application
import android.content.Context
import app.ads.AdConfigHolder
import app.ads.AdStorage

/**
 * Lazy initialisers shared by several classes, selected by kind; owner is the object the value
 * is made for.
 */
class ColorPickerInit<T>(private val owner: Any, private val kind: Int) : () -> T {
    /**
     * The unchecked cast relies on the caller picking the T that matches kind. An unknown kind
     * throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        // AppOpenAdLoader: the shared ad config holder of the application.
        10 -> AdStorage.getConfigHolder(owner as Application)
        // AdConfigHolder: the app preferences that keep the "ad_manager" config.
        12 -> (owner as AdConfigHolder).context.getSharedPreferences(
            owner.context.packageName + "_preferences",
            Context.MODE_PRIVATE
        )
        else -> throw IllegalArgumentException("Unknown kind $kind")
    } as T
}
