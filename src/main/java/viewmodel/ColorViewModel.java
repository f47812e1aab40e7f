package viewmodel;

import androidx.lifecycle.ViewModel;

import data.AppRepository;

/**
 * Koin builds it with the repository; no screen reads any state from it yet.
 */
public final class ColorViewModel extends ViewModel {
    public final AppRepository repository;

    public ColorViewModel(AppRepository repository) {
        this.repository = repository;
    }
}
