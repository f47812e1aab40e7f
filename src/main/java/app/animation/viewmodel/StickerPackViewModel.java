package app.animation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.AppRepository;

/**
 * Holds one observable per kind of sticker data, all created empty in the constructor; none has a
 * value until something posts to it.
 */
public final class StickerPackViewModel extends ViewModel {
    public final AppRepository repository;
    public final MutableLiveData animationPacks;
    public final MutableLiveData localImages;
    public final MutableLiveData recentImages;
    public final MutableLiveData stickerPacks;
    public final MutableLiveData previewBitmaps;
    public final MutableLiveData stickerBitmaps;
    public final MutableLiveData categoryPacks;
    public final MutableLiveData favorites;
    public final MutableLiveData downloadState;
    public final MutableLiveData errors;

    /**
     * Each MutableLiveData here starts with no value, so observers see nothing until a loader
     * posts one.
     */
    public StickerPackViewModel(AppRepository repository) {
        this.repository = repository;
        // created but never stored
        new MutableLiveData();
        animationPacks = new MutableLiveData();
        // Also created but never stored, like the one above.
        new MutableLiveData();
        localImages = new MutableLiveData();
        recentImages = new MutableLiveData();
        stickerPacks = new MutableLiveData();
        previewBitmaps = new MutableLiveData();
        stickerBitmaps = new MutableLiveData();
        categoryPacks = new MutableLiveData();
        favorites = new MutableLiveData();
        downloadState = new MutableLiveData();
        errors = new MutableLiveData();
    }
}
