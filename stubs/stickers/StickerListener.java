// Stand-in for the sticker library's operation listener (JitPack-only com.xiaopo.flying.sticker,
// seen by its callers as stickers.StickerListener; StickerView holds it in field z).
package stickers;

public interface StickerListener {
    /** Called when a drag, pinch or rotation of a sticker ends. */
    void onStickerChanged(StickerItem sticker);
}
