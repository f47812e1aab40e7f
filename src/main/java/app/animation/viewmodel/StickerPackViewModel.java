/*
 * Holds the state of an animation project being edited as LiveData: chosen paths, selected
 * animation and background, ratio, image and frame lists, plus lists filled from the repository.
 * The setters and addRecently use setValue and so belong on the main thread, while loadProject
 * decodes on its own thread and posts. saveProject and loadProject share one folder per project
 * name, so frames written in index order come back in that order. loadShapes requires the
 * repository to be a PackDataSource.
 */
package app.animation.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evnelia.animation.MainApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import data.AnimationPackItem;
import data.AppRepository;
import data.PackDataSource;
import model.AnimationItem;
import model.BackgroundType;
import model.RatioType;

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
     * The path and text holders start at an empty string rather than no value, so observers see ""
     * before anything is set.
     */
    public final MutableLiveData<String> imagePath = new MutableLiveData<>("");
    public final MutableLiveData<String> videoPath = new MutableLiveData<>("");
    public final MutableLiveData<String> backgroundPath = new MutableLiveData<>("");
    public final MutableLiveData<String> loadingText = new MutableLiveData<>("");
    public final MutableLiveData<String> loadingSubText = new MutableLiveData<>("");
    public final MutableLiveData<AnimationItem> selectedAnimation = new MutableLiveData<>();
    public final MutableLiveData<BackgroundType> selectedStaticBackground = new MutableLiveData<>();
    public final MutableLiveData<RatioType> ratio = new MutableLiveData<>();
    /**
     * Starts at false.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<List<Bitmap>> selectedImages = new MutableLiveData<>();
    /** Frames to append to the project; posted from background threads. */
    public final MutableLiveData<List<Bitmap>> animationFrames = new MutableLiveData<>();
    public final MutableLiveData<List<AnimationPackItem>> shapeList = new MutableLiveData<>();

    public StickerPackViewModel(AppRepository repository) {
        this.repository = repository;
        // created but never stored
        new MutableLiveData();
        animationPacks = new MutableLiveData();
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

    /**
     * Each setter below uses setValue, which LiveData allows only on the main thread and which
     * notifies active observers at once.
     */
    public final void setImagePath(String path) {
        imagePath.setValue(path);
    }

    public final void setVideoPath(String path) {
        videoPath.setValue(path);
    }

    public final void setBackgroundBitmap(String path) {
        backgroundPath.setValue(path);
    }

    public final void setSelectedAnimation(AnimationItem item) {
        selectedAnimation.setValue(item);
    }

    public final void setSelectedStaticBackground(BackgroundType background) {
        selectedStaticBackground.setValue(background);
    }

    /**
     * Uses setValue, so this method must be called on the main thread.
     */
    public final void setAnimationFrames(List<Bitmap> frames) {
        animationFrames.setValue(frames);
    }

    public final void setSelectedImages(List<Bitmap> images) {
        selectedImages.setValue(images);
    }

    /** The folder saveProject writes a project's frames to; the collection lists these folders. */
    private static File projectDir(Context context, String name) {
        // Under the app-private files folder; the name becomes a path segment as given, so "trip"
        // maps to filesDir/DrawAnimation/ProjectSave/trip and a name holding "/" makes nested
        // folders.
        return new File(context.getFilesDir(), "DrawAnimation/ProjectSave/" + name);
    }

    /**
     * Writes the frames as PNGs named by their index (0000.png, 0001.png, ...) into the project's
     * folder, replacing what the folder held.
     */
    public final void saveProject(Context context, String name, List<Bitmap> frames) {
        File dir = projectDir(context, name);
        // Creates the folder and any missing parents; an existing folder is left as it is.
        dir.mkdirs();
        // listFiles gives null if the path is not a folder or cannot be read, so the clearing step
        // is skipped.
        File[] old = dir.listFiles();
        if (old != null) {
            for (File file : old) {
                // Clearing first keeps a shorter save clean: writing 3 frames over a 5-frame
                // project would otherwise leave 0003.png and 0004.png to be loaded back.
                file.delete();
            }
        }
        for (int i = 0; i < frames.size(); i++) {
            // Index 7 gives 0007.png; name order matches index order only up to 9999, since
            // 10000.png sorts before 1001.png.
            try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%04d.png", i)))) {
                // PNG is lossless, so the quality 100 has no effect; compress reports failure by
                // returning false rather than throwing.
                frames.get(i).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // A failed file is logged and skipped, and the loop goes on to the next frame.
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the saved frames of the project back, in name order, and posts them to selectedImages:
     * each becomes a frame with its canvas (CreateProjectLambda kind 11).
     */
    public final void loadProject(String name) {
        // Needs the application instance to be set; the folder is resolved on the caller's thread.
        File dir = projectDir(MainApplication.instance, name);
        // Reads and decodes off the main thread; the view model keeps no handle on this thread.
        new Thread(() -> {
            File[] files = dir.listFiles();
            List<Bitmap> frames = new ArrayList<>();
            if (files != null) {
                // listFiles returns files in no set order, so sorting by name restores 0000, 0001,
                // ... save order.
                Arrays.sort(files, Comparator.comparing(File::getName));
                for (File file : files) {
                    // decodeFile returns null for a file that is not a decodable image, and such
                    // files are skipped.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                    if (bitmap != null) {
                        frames.add(bitmap);
                    }
                }
            }
            // postValue, since this is a background thread; a missing or empty folder posts an
            // empty list.
            selectedImages.postValue(frames);
        }).start();
    }

    /** Puts the sticker URL first in recentImages, dropping an earlier entry of it. */
    public final void addRecently(String url) {
        // Works on a copy so the list already held by recentImages is not changed in place; no
        // value yet starts an empty list.
        List<String> recent = recentImages.getValue() == null ? new ArrayList<>() : new ArrayList<>((List<String>) recentImages.getValue());
        // Removes the earlier entry so the URL appears once: [a, b, c] with b gives [b, a, c].
        recent.remove(url);
        recent.add(0, url);
        recentImages.setValue(recent);
    }

    /** Offers the pack images as the shapes to pick from. */
    public final void loadShapes() {
        List<AnimationPackItem> list = new ArrayList<>();
        // Requires the repository to be a PackDataSource; URL order is kept and every item starts
        // unselected.
        for (String url : ((PackDataSource) repository).getUrls()) {
            list.add(new AnimationPackItem(url, false));
        }
        // setValue, so loadShapes must be called on the main thread.
        shapeList.setValue(list);
    }
}
