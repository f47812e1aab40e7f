package data;

import com.evnelia.animation.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The palette offered for text, in display order: the same eight colors the brush and bucket
 * settings offer.
 */
public enum ColorEntry {
    BLACK(R.color.black),
    RED(R.color.red),
    ORANGE(R.color.orange),
    YELLOW(R.color.yellow),
    GREEN(R.color.green),
    CYAN(R.color.cyan),
    BLUE(R.color.blue),
    VIOLET(R.color.violet);

    /**
     * A color resource id, not a resolved color int. Resolve it through the resources before
     * drawing with it.
     */
    public final int colorRes;

    ColorEntry(int colorRes) {
        this.colorRes = colorRes;
    }

    /**
     * Declaration order above is the order the palette is offered in.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
