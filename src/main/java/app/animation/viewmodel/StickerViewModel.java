package app.animation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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

    /** Loads the frames at these URLs into primaryBitmaps, off the main thread. */
    public final void loadImages(List<String> urls) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SharedBitmapLoaderE(urls, this, null));
    }

    /** Lists the device's images into localImages. */
    public final void loadImages() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LocalImageLoader(this, null));
    }

    /** Loads the frames at these URLs into secondaryBitmaps, off the main thread. */
    public final void loadSharedBitmaps(List<String> urls) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SharedBitmapLoaderF(urls, this, null));
    }

    /** Reads the stored sticker packs into stickerPacks. */
    public final void loadStickers() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StickerPackLoader(this, null));
    }

    /** Lists the shapes (the pack images) into remotePacks, which shapeList reads. */
    public final void loadShapes() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoteAnimationPackLoader(this, null));
    }

    /** Sets the picked sticker's URL as the selection. */
    public final void addSticker(String url) {
        selection.setValue(url);
    }

    public final MutableLiveData getShapeList() {
        return remotePacks;
    }
}
