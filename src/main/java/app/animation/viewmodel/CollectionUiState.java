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

import app.model.Project;
import data.AppRepository;

/**
 * What the collection shows, in the chosen sort order: projects are the exported GIFs (the folders
 * the exports write, filesDir/DrawAnimation/Projects and DrawAnimation/Gifs, without the
 * watermarked copies), collections the saved projects (one folder each under
 * filesDir/DrawAnimation/ProjectSave).
 */
public final class CollectionUiState extends ViewModel {
    public final AppRepository repository;
    public final MutableLiveData<SortOrder> sortOrder = new MutableLiveData<>(SortOrder.NEWEST);
    public final MutableLiveData<List<Project>> projects = new MutableLiveData<>();
    public final MutableLiveData<List<Project>> collections = new MutableLiveData<>();

    public CollectionUiState(AppRepository repository) {
        this.repository = repository;
    }

    /**
     * Reads the project folders and the exported GIFs (filesDir/DrawAnimation/Projects) again and
     * sets them in the current sort order; call it on the main thread.
     */
    public final void refresh() {
        File dir = new File(MainApplication.instance.getFilesDir(), "DrawAnimation/ProjectSave");
        // Only subfolders count as saved projects; a missing folder gives null and an empty list.
        File[] files = dir.listFiles(File::isDirectory);
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        List<File> gifList = new ArrayList<>();
        for (String folder : new String[]{"DrawAnimation/Projects", "DrawAnimation/Gifs"}) {
            File[] gifs = new File(MainApplication.instance.getFilesDir(), folder)
                    .listFiles((d, name) -> name.endsWith(".gif") && !name.contains("_watermark_"));
            if (gifs != null) {
                gifList.addAll(Arrays.asList(gifs));
            }
        }
        Comparator<File> order;
        // sortOrder starts at NEWEST and must never be null, or the switch throws.
        switch (sortOrder.getValue()) {
            case OLDEST:
                // Oldest modification time first.
                order = Comparator.comparingLong(File::lastModified);
                break;
            case A_TO_Z:
                // Case is ignored, so "apple" comes before "Banana".
                order = Comparator.comparing(File::getName, String.CASE_INSENSITIVE_ORDER);
                break;
            case Z_TO_A:
                order = Comparator.comparing(File::getName, String.CASE_INSENSITIVE_ORDER).reversed();
                break;
            // NEWEST and any other order: most recently modified first.
            default:
                order = Comparator.comparingLong(File::lastModified).reversed();
                break;
        }
        list.sort(order);
        // Both lists share the same order.
        gifList.sort(order);
        // Exported GIFs go to projects, saved folders to collections.
        projects.setValue(toProjects(gifList));
        collections.setValue(toProjects(list));
    }

    private static List<Project> toProjects(List<File> files) {
        List<Project> items = new ArrayList<>();
        for (File file : files) {
            items.add(new Project(file));
        }
        return items;
    }

    /**
     * Moves to the next sort order (after the last, back to the first) and lists again.
     */
    public final void changeSort() {
        SortOrder[] orders = SortOrder.values();
        // Wraps after the last: with four orders, the fourth goes back to the first.
        sortOrder.setValue(orders[(sortOrder.getValue().ordinal() + 1) % orders.length]);
        refresh();
    }
}
