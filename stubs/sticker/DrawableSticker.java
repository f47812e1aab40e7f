// Stand-in for the sticker library's drawable sticker with its kind (JitPack-only
// com.xiaopo.flying.sticker fork, seen by its callers as sticker.DrawableSticker).
package sticker;

import android.graphics.drawable.Drawable;

public class DrawableSticker extends com.xiaopo.flying.sticker.DrawableSticker {
    public DrawableSticker(Drawable drawable, StickerSource type) {
        super(drawable, type);
    }
}
