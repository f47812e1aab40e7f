package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evnelia.animation.model.CategoryAnimationPack
import com.evnelia.animation.model.CategoryAnimationPackV12
import data.AppRepository
import data.PackDataSource

/**
 * The template packs of ListAnimationPackFragment grouped by category, in the order each category
 * first appears: list for the old flow, categories (with a cover image) for the new one. Both are
 * set with setValue, so call the loaders on the main thread.
 */
class AnimationPackViewModel(private val repository: AppRepository) : ViewModel() {
    val list = MutableLiveData<List<CategoryAnimationPack>>()
    val categories = MutableLiveData<List<CategoryAnimationPackV12>>()

    /**
     * The repository must also be a PackDataSource, or the cast throws. groupBy keeps the order in
     * which each category first appears.
     */
    private fun grouped() = (repository as PackDataSource).getAnimationPacks().groupBy { it.category }

    fun getListAnimationPack() {
        // Each category gets its own ArrayList copy of its packs.
        list.value = grouped().map { (category, packs) -> CategoryAnimationPack(category, ArrayList(packs)) }
    }

    fun builListCategory() {
        // packs.first() cannot fail, because groupBy never makes an empty group. The cover is the
        // first pack's preview image.
        categories.value = grouped().map { (category, packs) ->
            CategoryAnimationPackV12(category, packs.toMutableList(), packs.first().previewImageUrl)
        }
    }
}
