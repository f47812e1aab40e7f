package data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The sticker sheet's categories, one tab each, in display order; type.title is the title of the
 * sticker pack (remote config list_sticker_by_category) that fills the category.
 */
public enum StickerCategory {
    BASIC("Basic");

    public final Type type;

    /**
     * The Type is built once per constant, so every read of type returns the same object.
     */
    StickerCategory(String title) {
        this.type = new Type(title);
    }

    /** What a category holds: the packs titled title. */
    public static final class Type {
        public final String title;

        Type(String title) {
            this.title = title;
        }
    }

    /**
     * Declaration order is the tab order. A new constant adds a tab filled from the pack with its
     * title.
     */
    public static final EnumEntries<StickerCategory> entries = EnumEntriesKt.enumEntries(values());
}
