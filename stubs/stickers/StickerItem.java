// Stand-in for the sticker library's sticker as its listener hands it over (JitPack-only
// com.xiaopo.flying.sticker, seen by its callers as stickers.StickerItem).
package stickers;

import sticker.StickerSource;

public interface StickerItem {
    /** What the sticker was made from (photo, shape, sticker, text). */
    StickerSource getStickerType();
}
