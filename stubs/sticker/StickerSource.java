// Stand-in for the sticker library's sticker kinds (JitPack-only com.xiaopo.flying.sticker fork,
// seen by its callers as sticker.StickerSource); key names the kind in event names.
package sticker;

import java.util.Locale;

public enum StickerSource {
    PHOTO, SHAPE, STICKER, TEXT;

    public String getKey() {
        return name().toLowerCase(Locale.ROOT);
    }
}
