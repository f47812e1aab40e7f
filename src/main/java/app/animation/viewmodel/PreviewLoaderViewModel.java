/*
 * Exposes previews and starts PreviewBitmapLoader in viewModelScope on the IO dispatcher, with a
 * PriorityFilter(21) element added to the coroutine context, to fill it.
 */
package app.animation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import app.connectivity.PriorityFilter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;

public final class PreviewLoaderViewModel extends ViewModel {
    public final MutableLiveData previews = new MutableLiveData();

    public final void preloadImages(List listUrl) {
        // A null list throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(listUrl, "listUrl");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO().plus(new PriorityFilter(21)), CoroutineStart.DEFAULT, new PreviewBitmapLoader(listUrl, this, null));
    }
}
