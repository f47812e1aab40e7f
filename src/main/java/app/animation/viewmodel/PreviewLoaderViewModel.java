package app.animation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import builders.CoroutineBuilders;
import handlers.PriorityFilter;
import runtime.RuntimeChecks;
import scope.DispatcherProvider;
import scopes.ScopeProvider;
import util.SharedHelpers;

/**
 * Starts and owns the preview image loads.
 */
public final class PreviewLoaderViewModel extends ViewModel {
    public final MutableLiveData previews = new MutableLiveData();

    public final void preloadImages(List listUrl) {
        RuntimeChecks.checkParameterNotNull(listUrl, "listUrl");
        // Runs in the ViewModel scope, so clearing the ViewModel cancels the load; the background
        // dispatcher keeps the blocking loads off the main thread.
        CoroutineBuilders.launch(ScopeProvider.forViewModel(this), SharedHelpers.combine(DispatcherProvider.background, new PriorityFilter(21)), new PreviewBitmapLoader(listUrl, this, null), 2);
    }
}
