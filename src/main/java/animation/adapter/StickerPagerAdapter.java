/*
 * Builds one sticker page per StickerCategory entry for a ViewPager2, with page count and order
 * following StickerCategory.entries. createFragment finds the StickerPack whose title matches the
 * category's type title, ignoring case. It turns that pack's URLs into unselected StickerModel
 * entries and hands them, with the tool mode, to a new StickerFragment.
 */
package animation.adapter;

import androidx.fragment.app.Fragment;

import com.evnelia.animation.model.StickerPack;
import data.StickerCategory;
import data.StickerModel;
import tool.ToolMode;
import app.sheet.StickerBottomSheet;
import app.ui.handlers.StickerFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Sticker pager adapter
 *
 * An [FragmentStateAdapter] that provides one [StickerFragment] per [StickerCategory].
 *
 * @property stickerPacks The list of all available [StickerPack]s.
 * @property drawType The current drawing tool mode, passed to each fragment.
 */
public final class StickerPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    /**
     * All packs are kept here; each page picks its own pack by title when its fragment is created.
     */
    public final List stickerPacks;
    public final ToolMode drawType;

    public StickerPagerAdapter(StickerBottomSheet fragment, List stickerPacks, ToolMode drawType) {
        super(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stickerPacks, "listStickerPack");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawType, "drawType");
        this.stickerPacks = stickerPacks;
        this.drawType = drawType;
    }

    @Override
    public final Fragment createFragment(int position) {
        // position indexes StickerCategory.entries directly, so a position at or beyond the number
        // of entries throws.
        StickerCategory category = StickerCategory.entries.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "stickerCategoryType");
        List stickers = this.stickerPacks;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stickers, "listSticker");
        ToolMode mode = this.drawType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mode, "drawType");
        StickerFragment fragment = new StickerFragment();
        // Linear search that stops at the first pack whose title equals the category title,
        // ignoring case. With duplicate titles the first one wins, and with no match item ends as
        // null.
        Iterator iterator = ((Iterable) stickers).iterator();
        Object item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            } else {
                item = iterator.next();
            }
        } while (!kotlin.text.StringsKt.equals(((StickerPack) item).getTitle(), category.type.title, true));

        StickerPack pack = (StickerPack) item;
        List<String> urls;
        List models;
        // If no pack is found or it has no URL list, the fragment gets kotlin.collections.CollectionsKt.emptyList() instead of built
        // models.
        if (pack != null && (urls = pack.getListStickerUrls()) != null) {
            Iterable<String> iterable = (Iterable) urls;
            // collectionSizeOrDefault presizes the list with the URL count, or with 10 when the
            // iterable is not a Collection.
            ArrayList modelList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            models = modelList;
            for (String url : iterable) {
                // Every model starts out unselected.
                modelList.add(new StickerModel(url, false));
            }
        } else {
            models = kotlin.collections.CollectionsKt.emptyList();
        }
        // The stickers and the tool mode are set on the new instance before it is returned to the
        // pager.
        fragment.setStickers(models);
        fragment.setToolMode(mode);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // One page per category entry, whether or not a pack with a matching title exists.
        return StickerCategory.entries.size();
    }
}
