package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.AppRepository;

/**
 * Koin builds it with the repository; selectedValue holds the colour last picked in the colour
 * picker dialog (OptionsDialogFragment).
 */
public final class ColorViewModel extends ViewModel {
    public final AppRepository repository;
    /**
     * The value is null until a colour is picked.
     */
    public final MutableLiveData<Integer> selectedValue = new MutableLiveData<>();

    public ColorViewModel(AppRepository repository) {
        this.repository = repository;
    }
}
