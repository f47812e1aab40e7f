/*
 * Holds two LiveData holders, previewState and previewImages, both starting with no value.
 */
package app.animation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PreviewViewModel extends ViewModel {
    public final MutableLiveData previewState = new MutableLiveData();
    public final MutableLiveData previewImages = new MutableLiveData();
}
