package animation.adapter;

import com.evnelia.animation.adapter.FrameSelector;
import com.evnelia.animation.model.AnimationPack;
import com.evnelia.animation.model.BackgroundModel;
import com.evnelia.animation.model.CategoryAnimationPackV12;

/**
 * type names the adapter this callback serves: 4 frames, 9 packs, 0 backgrounds, 10 and 11
 * categories. In every method both branches compute the same comparison, so type never changes a
 * result.
 */
public final class DiffCallback extends androidx.recyclerview.widget.w_2 {

    public final int type;

    public DiffCallback(int type) {
        this.type = type;
    }

    /**
     * Frames have equal contents when the selection state and the frame URL both match. A
     * selection toggle therefore triggers a rebind.
     */
    public final boolean areFrameContentsTheSame(FrameSelector oldItem, FrameSelector newItem) {
        int type = this.type;
        boolean result = false;
        switch (type) {
            case 4:
                return oldItem.isSelected() == newItem.isSelected()
                        && wc.d_2.d(oldItem.getFrameUrl(), newItem.getFrameUrl()) ? true : result;
            default:
                return oldItem.isSelected() == newItem.isSelected()
                        && wc.d_2.d(oldItem.getFrameUrl(), newItem.getFrameUrl()) ? true : result;
        }
    }

    /**
     * For packs, contents use the same title and preview URL check as identity. A change to either
     * field is seen as a different item, not an update.
     */
    public final boolean arePackContentsTheSame(AnimationPack oldItem, AnimationPack newItem) {
        int type = this.type;
        boolean result = false;
        switch (type) {
            case 9:
                return wc.d_2.d(oldItem.getTitle(), newItem.getTitle())
                        && wc.d_2.d(oldItem.getPreviewImageUrl(), newItem.getPreviewImageUrl()) ? true : result;
            default:
                return wc.d_2.d(oldItem.getTitle(), newItem.getTitle())
                        && wc.d_2.d(oldItem.getPreviewImageUrl(), newItem.getPreviewImageUrl()) ? true : result;
        }
    }

    /**
     * Background contents compare only the selection state. Identity uses title and link.
     */
    public final boolean areBackgroundContentsTheSame(BackgroundModel oldItem, BackgroundModel newItem) {
        int type = this.type;
        boolean result = false;
        switch (type) {
            case 0:
                return oldItem.isSelected() == newItem.isSelected() ? true : result;
            default:
                return oldItem.isSelected() == newItem.isSelected() ? true : result;
        }
    }

    /**
     * Categories compare by title alone, for identity and contents alike. A changed pack list
     * under the same title is not reported as changed.
     */
    public final boolean areCategoryContentsTheSame(CategoryAnimationPackV12 oldItem, CategoryAnimationPackV12 newItem) {
        switch (this.type) {
            case 10:
                return wc.d_2.d(oldItem.getTitle(), newItem.getTitle());
            default:
                return wc.d_2.d(oldItem.getTitle(), newItem.getTitle());
        }
    }

    public final boolean areFrameItemsTheSame(FrameSelector oldItem, FrameSelector newItem) {
        switch (this.type) {
            case 4:
                return wc.d_2.d(oldItem.getFrameUrl(), newItem.getFrameUrl());
            default:
                return wc.d_2.d(oldItem.getFrameUrl(), newItem.getFrameUrl());
        }
    }

    public final boolean arePackItemsTheSame(AnimationPack oldItem, AnimationPack newItem) {
        int type = this.type;
        boolean result = false;
        switch (type) {
            case 9:
                return wc.d_2.d(oldItem.getTitle(), newItem.getTitle())
                        && wc.d_2.d(oldItem.getPreviewImageUrl(), newItem.getPreviewImageUrl()) ? true : result;
            default:
                return wc.d_2.d(oldItem.getTitle(), newItem.getTitle())
                        && wc.d_2.d(oldItem.getPreviewImageUrl(), newItem.getPreviewImageUrl()) ? true : result;
        }
    }

    /**
     * Two backgrounds are the same item only when both title and link are equal.
     */
    public final boolean areBackgroundItemsTheSame(BackgroundModel oldItem, BackgroundModel newItem) {
        int type = this.type;
        boolean result = false;
        switch (type) {
            case 0:
                return wc.d_2.d(oldItem.getTitle(), newItem.getTitle()) && wc.d_2.d(oldItem.getLink(), newItem.getLink())
                        ? true : result;
            default:
                return wc.d_2.d(oldItem.getTitle(), newItem.getTitle()) && wc.d_2.d(oldItem.getLink(), newItem.getLink())
                        ? true : result;
        }
    }

    public final boolean areCategoryItemsTheSame(CategoryAnimationPackV12 oldItem, CategoryAnimationPackV12 newItem) {
        switch (this.type) {
            case 10:
                return wc.d_2.d(oldItem.getTitle(), newItem.getTitle());
            default:
                return wc.d_2.d(oldItem.getTitle(), newItem.getTitle());
        }
    }
}
