package app.animation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evnelia.animation.model.BackgroundModel;

import java.util.ArrayList;
import java.util.List;

import data.AppRepository;

/**
 * The backgrounds a project can start from. A click marks one as picked in the list; the select
 * button then hands the picked one to selectedBackground.
 */
public final class BackgroundViewModel extends ViewModel {
    /** The background a new project gets when none is chosen. */
    public static final String DEFAULT_PATH = "androidData/background2.0/BG_1.png";

    public final AppRepository repository;
    public final MutableLiveData<List<BackgroundModel>> backgrounds = new MutableLiveData<>();
    public final MutableLiveData<BackgroundModel> selectedBackground = new MutableLiveData<>();

    public BackgroundViewModel(AppRepository repository) {
        this.repository = repository;
        List<BackgroundModel> list = new ArrayList<>();
        list.add(new BackgroundModel("BG_1", DEFAULT_PATH, true, DEFAULT_PATH));
        backgrounds.setValue(list);
    }

    /**
     * Marks model as the picked one and clears the others. New items are posted, so the list's
     * diff sees the change of selection.
     */
    public final void selectBackground(BackgroundModel model) {
        List<BackgroundModel> list = new ArrayList<>();
        for (BackgroundModel item : backgrounds.getValue()) {
            boolean picked = item.getTitle().equals(model.getTitle()) && item.getLink().equals(model.getLink());
            list.add(new BackgroundModel(item.getTitle(), item.getLink(), picked, item.getPath()));
        }
        backgrounds.setValue(list);
    }

    /**
     * Hands the picked background to selectedBackground; with none picked nothing changes.
     */
    public final void selectBackground() {
        for (BackgroundModel item : backgrounds.getValue()) {
            if (item.isSelected()) {
                selectedBackground.setValue(item);
                return;
            }
        }
    }
}
