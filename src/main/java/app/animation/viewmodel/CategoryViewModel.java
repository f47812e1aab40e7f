/*
 * Holds category-screen state and groups the repository's animation packs by category.
 * groupByCategory buckets the packs by getCategory in the order each category first appears, then
 * turns each bucket into a CategoryAnimationPackV12 whose image is its first pack's preview URL,
 * and sets that list on categories. isLoading and hasError start at false; categories and
 * networkAvailable start with no value.
 */
package app.animation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evnelia.animation.model.AnimationPack;
import com.evnelia.animation.model.CategoryAnimationPackV12;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import data.AppRepository;
import data.PackDataSource;

public final class CategoryViewModel extends ViewModel {
    public final AppRepository repository;
    public final MutableLiveData isLoading;
    public final MutableLiveData categories;
    public final MutableLiveData hasError;
    public final MutableLiveData networkAvailable = new MutableLiveData();

    public CategoryViewModel(AppRepository repository) {
        this.repository = repository;
        isLoading = new MutableLiveData(Boolean.FALSE);
        // created but never stored
        new MutableLiveData();
        categories = new MutableLiveData();
        hasError = new MutableLiveData(Boolean.FALSE);
    }

    public final void groupByCategory() {
        // The repository must be a PackDataSource here, or the cast throws ClassCastException.
        Iterable animationPackList = (Iterable) ((PackDataSource) repository).getAnimationPacks();

        // Keeps categories in first-seen order: packs A(x), B(y), C(x) give x:[A, C] then y:[B].
        Map groupedMap = new LinkedHashMap();
        for (Object item : animationPackList) {
            String key = ((AnimationPack) item).getCategory();
            Object list = groupedMap.get(key);
            if (list == null) {
                list = new ArrayList();
                groupedMap.put(key, list);
            }
            ((List) list).add(item);
        }

        List resultList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) groupedMap.entrySet()) {
            String category = (String) entry.getKey();
            List packs = (List) entry.getValue();
            // A bucket is created only when a pack goes into it, so get(0) always finds an
            // element.
            String image = ((AnimationPack) packs.get(0)).getPreviewImageUrl();

            CategoryAnimationPackV12 pack = new CategoryAnimationPackV12(category, packs, image);
            resultList.add(pack);
        }

        // setValue is allowed only on the main thread, so groupByCategory must be called there.
        this.categories.setValue(resultList);
    }
}
