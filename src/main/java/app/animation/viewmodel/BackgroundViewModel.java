package app.animation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evnelia.animation.MainApplication;
import com.evnelia.animation.model.BackgroundModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import data.AppRepository;

/**
 * The backgrounds a project can start from. A click marks one as picked in the list; the select
 * button then hands the picked one to selectedBackground.
 */
public final class BackgroundViewModel extends ViewModel {
    /** The asset folder the backgrounds ship in. */
    public static final String FOLDER = "androidData/background2.0";
    /** The background a new project gets when none is chosen. */
    public static final String DEFAULT_PATH = FOLDER + "/BG_1.png";

    public final AppRepository repository;
    public final MutableLiveData<List<BackgroundModel>> backgrounds = new MutableLiveData<>();
    public final MutableLiveData<BackgroundModel> selectedBackground = new MutableLiveData<>();

    public BackgroundViewModel(AppRepository repository) {
        this.repository = repository;
        // Every picture of the folder, by name; the default one starts picked.
        List<BackgroundModel> list = new ArrayList<>();
        String[] names;
        try {
            // A failing asset listing leaves the list empty instead of throwing.
            names = MainApplication.instance.getAssets().list(FOLDER);
        } catch (IOException e) {
            names = new String[0];
        }
        // Plain string order, so BG_10.png comes before BG_2.png.
        Arrays.sort(names);
        for (String name : names) {
            String path = FOLDER + "/" + name;
            // The title is the name without its extension, BG_1.png giving BG_1; every asset name
            // must contain a dot, or substring throws.
            list.add(new BackgroundModel(name.substring(0, name.lastIndexOf('.')), path, path.equals(DEFAULT_PATH), path));
        }
        backgrounds.setValue(list);
    }

    /**
     * Marks model as the picked one and clears the others. New items are posted, so the list's
     * diff sees the change of selection.
     */
    public final void selectBackground(BackgroundModel model) {
        List<BackgroundModel> list = new ArrayList<>();
        // The constructor always sets backgrounds, so getValue holds a list here.
        for (BackgroundModel item : backgrounds.getValue()) {
            // Matched on title and link, so a model from an earlier posted list still finds its
            // item.
            boolean picked = item.getTitle().equals(model.getTitle()) && item.getLink().equals(model.getLink());
            list.add(new BackgroundModel(item.getTitle(), item.getLink(), picked, item.getPath()));
        }
        backgrounds.setValue(list);
    }

    /**
     * Hands the picked background to selectedBackground; with none picked nothing changes.
     */
    public final void selectBackground() {
        // The first picked item wins.
        for (BackgroundModel item : backgrounds.getValue()) {
            if (item.isSelected()) {
                selectedBackground.setValue(item);
                return;
            }
        }
    }
}
