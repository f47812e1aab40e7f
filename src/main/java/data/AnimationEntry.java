package data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The fonts offered for text; value is a font resource. The tree has no font resources yet, so
 * there are no entries and the font list comes out empty.
 */
public enum AnimationEntry {
    /**
     * The lone semicolon ends an empty constant list, so values() and entries are both empty.
     */
    ;

    public final int value;

    AnimationEntry(int value) {
        this.value = value;
    }

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
