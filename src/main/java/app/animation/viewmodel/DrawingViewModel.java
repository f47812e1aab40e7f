package app.animation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.AppRepository;

/**
 * The drawing screen's state: the image of the latest saved drawing state, which the screen
 * reloads as its preview on each change. Starts with no value.
 */
public final class DrawingViewModel extends ViewModel {
    public final AppRepository repository;
    /**
     * Untyped and unset at first, so observers get nothing before the first saved state.
     */
    public final MutableLiveData state = new MutableLiveData();

    public DrawingViewModel(AppRepository repository) {
        this.repository = repository;
    }
}
