/*
 * Sets up a kotlinx JsonBuilder to ignore unknown keys, encode default values and leave null
 * properties out; INSTANCE shares one configurator.
 */
package app.json

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonBuilder

class JsonSettings : Lambda<Unit>(1), (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.encodeDefaults = true
        json.explicitNulls = false
    }

    companion object {
        @JvmField
        val INSTANCE = JsonSettings()
    }
}
