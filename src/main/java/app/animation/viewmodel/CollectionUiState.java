package app.animation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evnelia.animation.MainApplication;
import com.evnelia.animation.model.SortOrder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import data.AppRepository;

/**
 * The saved projects shown in the collection: one folder each under
 * filesDir/DrawAnimation/ProjectSave, and the exported GIFs, listed in the chosen sort order.
 */
public final class CollectionUiState extends ViewModel {
    public final AppRepository repository;
    public final MutableLiveData<SortOrder> sortOrder = new MutableLiveData<>(SortOrder.NEWEST);
    public final MutableLiveData<List<File>> projects = new MutableLiveData<>();
    public final MutableLiveData<List<File>> collections = new MutableLiveData<>();

    public CollectionUiState(AppRepository repository) {
        this.repository = repository;
    }

    /**
     * Reads the project folders and the exported GIFs (filesDir/DrawAnimation/Projects) again and
     * sets them in the current sort order; call it on the main thread.
     */
    public final void refresh() {
        File dir = new File(MainApplication.instance.getFilesDir(), "DrawAnimation/ProjectSave");
        File[] files = dir.listFiles(File::isDirectory);
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        File gifDir = new File(MainApplication.instance.getFilesDir(), "DrawAnimation/Projects");
        File[] gifs = gifDir.listFiles((d, name) -> name.endsWith(".gif"));
        List<File> gifList = gifs == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(gifs));
        Comparator<File> order;
        switch (sortOrder.getValue()) {
            case OLDEST:
                order = Comparator.comparingLong(File::lastModified);
                break;
            case A_TO_Z:
                order = Comparator.comparing(File::getName, String.CASE_INSENSITIVE_ORDER);
                break;
            case Z_TO_A:
                order = Comparator.comparing(File::getName, String.CASE_INSENSITIVE_ORDER).reversed();
                break;
            default:
                order = Comparator.comparingLong(File::lastModified).reversed();
                break;
        }
        list.sort(order);
        gifList.sort(order);
        projects.setValue(list);
        collections.setValue(gifList);
    }

    /**
     * Moves to the next sort order (after the last, back to the first) and lists again.
     */
    public final void changeSort() {
        SortOrder[] orders = SortOrder.values();
        sortOrder.setValue(orders[(sortOrder.getValue().ordinal() + 1) % orders.length]);
        refresh();
    }
}
