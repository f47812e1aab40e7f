package delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.animation.viewmodel.BackgroundViewModel
import app.animation.viewmodel.StickerPackViewModel
import app.animation.viewmodel.StickerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import viewmodel.ColorViewModel

/**
 * Lazy initialiser of a screen's view model or navigation arguments, by kind: 6 the
 * create-project screen's StickerPackViewModel, 7 and 25 the drawing screen's StickerViewModel,
 * 8 the BackgroundViewModel, 20 the color picker's ColorViewModel, each resolved through Koin in
 * the store of the owner that ownerProducer gives.
 */
class ViewModelDelegate(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any?,
    private val kind: Int
) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        // Any kind other than 6, 8 and 20, including 7 and 25, falls to StickerViewModel.
        val viewModelClass = when (kind) {
            6 -> StickerPackViewModel::class
            8 -> BackgroundViewModel::class
            20 -> ColorViewModel::class
            else -> StickerViewModel::class
        }
        // A null or non-ViewModelStoreOwner result from ownerProducer fails this cast.
        val owner = ownerProducer() as ViewModelStoreOwner
        // With no key or qualifier, the store keeps one instance per class, so repeated calls on
        // one owner share it.
        return resolveViewModel(
            viewModelClass,
            owner.viewModelStore,
            null,
            fragment.defaultViewModelCreationExtras,
            null,
            fragment.getKoinScope(),
            null
        )
    }
}
