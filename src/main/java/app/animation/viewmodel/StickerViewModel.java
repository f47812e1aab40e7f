package app.animation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.AppRepository;

/**
 * Observable state shared by the sticker loaders; each field is posted to only by its own loader.
 */
public final class StickerViewModel extends ViewModel {
    public final AppRepository repository;
    public final MutableLiveData primaryBitmaps = new MutableLiveData();
    public final MutableLiveData secondaryBitmaps = new MutableLiveData();
    public final MutableLiveData stickerPacks = new MutableLiveData();
    public final MutableLiveData selection = new MutableLiveData();
    public final MutableLiveData localImages = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData remotePacks = new MutableLiveData();
    public final MutableLiveData errors = new MutableLiveData();
    public final MutableLiveData previews = new MutableLiveData();
    public final MutableLiveData animationPacks = new MutableLiveData();

    public final MutableLiveData favorites = new MutableLiveData();
    public final MutableLiveData downloadState = new MutableLiveData();

    public StickerViewModel(AppRepository repository) {
        this.repository = repository;
    }
}
