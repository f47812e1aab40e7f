package data

import android.content.Context
import app.delegates.TypedDelegate
import com.evnelia.animation.model.AnimationPack
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The animation templates, read from the remote config string list_animation_pack_3 (a JSON list
 * of packs); an empty value gives no packs.
 */
class PackDataSource(@JvmField val context: Context) : AppRepository {

    fun getAnimationPacks(): List<AnimationPack> {
        val json = TypedDelegate(17).getString("list_animation_pack_3")
        // Returns early because Gson gives null, not a list, for empty input, and the return type
        // is non-null.
        if (json.isEmpty()) return emptyList()
        // The TypeToken keeps the element type, so Gson builds AnimationPack items rather than
        // maps. Malformed JSON throws out of this call.
        return Gson().fromJson(json, object : TypeToken<List<AnimationPack>>() {}.type)
    }

    /**
     * The image URL of each pack (its preview), in pack order; RemoteAnimationPackLoader offers
     * them as the shapes to pick from.
     */
    fun getUrls(): List<String> = getAnimationPacks().map { it.previewImageUrl }
}
