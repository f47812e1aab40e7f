/*
 * Gives ListAdapters one DiffUtil.ItemCallback for four model classes; areItemsTheSame and
 * areContentsTheSame pick a comparison by the runtime class of both items and fall back to equals
 * for anything else. The type passed at construction chooses a switch branch, but in every method
 * both branches compute the same result. Frames keep their identity by frame URL and also change
 * contents when their selection flips. Backgrounds keep their identity by title and link, and
 * their contents compare selection only. Packs use title plus preview URL, and categories title
 * alone, for both questions.
 */
package animation.adapter;

import com.evnelia.animation.adapter.FrameSelector;
import com.evnelia.animation.model.AnimationPack;
import com.evnelia.animation.model.BackgroundModel;
import com.evnelia.animation.model.CategoryAnimationPackV12;

public final class DiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

    /**
     * AnimationPackAdapter uses 9, CategoryAdapter 10 and CategoryPreviewAdapter 11.
     */
    public final int type;

    public DiffCallback(int type) {
        this.type = type;
    }

    /**
     * Same URL with isSelected going from false to true gives same item but different contents, so
     * DiffUtil rebinds that row in place instead of removing and inserting it.
     */
    public final boolean areFrameContentsTheSame(FrameSelector oldItem, FrameSelector newItem) {
        int type = this.type;
        boolean result = false;
        switch (type) {
            case 4:
                return oldItem.isSelected() == newItem.isSelected()
                        && kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getFrameUrl(), newItem.getFrameUrl()) ? true : result;
            default:
                return oldItem.isSelected() == newItem.isSelected()
                        && kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getFrameUrl(), newItem.getFrameUrl()) ? true : result;
        }
    }

    /**
     * Uses the same fields as arePackItemsTheSame, so two packs judged the same item are always
     * judged the same contents too.
     */
    public final boolean arePackContentsTheSame(AnimationPack oldItem, AnimationPack newItem) {
        int type = this.type;
        boolean result = false;
        switch (type) {
            case 9:
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle())
                        && kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getPreviewImageUrl(), newItem.getPreviewImageUrl()) ? true : result;
            default:
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle())
                        && kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getPreviewImageUrl(), newItem.getPreviewImageUrl()) ? true : result;
        }
    }

    /**
     * Selection is the only field read; identity on title and link is settled by
     * areBackgroundItemsTheSame first.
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
     * A category that keeps its title but gains packs counts as unchanged, so its row is not
     * rebound.
     */
    public final boolean areCategoryContentsTheSame(CategoryAnimationPackV12 oldItem, CategoryAnimationPackV12 newItem) {
        switch (this.type) {
            case 10:
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
            default:
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
        }
    }

    /**
     * Identity is the frame URL alone; selection is left to areFrameContentsTheSame.
     */
    public final boolean areFrameItemsTheSame(FrameSelector oldItem, FrameSelector newItem) {
        switch (this.type) {
            case 4:
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getFrameUrl(), newItem.getFrameUrl());
            default:
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getFrameUrl(), newItem.getFrameUrl());
        }
    }

    /**
     * Since identity already covers title and preview URL, a change to either shows up as a
     * removal plus an insertion rather than an in-place change.
     */
    public final boolean arePackItemsTheSame(AnimationPack oldItem, AnimationPack newItem) {
        int type = this.type;
        boolean result = false;
        switch (type) {
            case 9:
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle())
                        && kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getPreviewImageUrl(), newItem.getPreviewImageUrl()) ? true : result;
            default:
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle())
                        && kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getPreviewImageUrl(), newItem.getPreviewImageUrl()) ? true : result;
        }
    }

    /**
     * Both title and link must match; a background with the same title but a new link is treated
     * as a different item.
     */
    public final boolean areBackgroundItemsTheSame(BackgroundModel oldItem, BackgroundModel newItem) {
        int type = this.type;
        boolean result = false;
        switch (type) {
            case 0:
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle()) && kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getLink(), newItem.getLink())
                        ? true : result;
            default:
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle()) && kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getLink(), newItem.getLink())
                        ? true : result;
        }
    }

    public final boolean areCategoryItemsTheSame(CategoryAnimationPackV12 oldItem, CategoryAnimationPackV12 newItem) {
        switch (this.type) {
            case 10:
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
            default:
                return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
        }
    }

    /**
     * Picks the comparison by the items' class; items of any other class are the same when equal.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both items must be of the same class for a typed comparison; a FrameSelector paired with
        // an AnimationPack falls through to equals.
        if (oldItem instanceof FrameSelector && newItem instanceof FrameSelector) {
            return areFrameItemsTheSame((FrameSelector) oldItem, (FrameSelector) newItem);
        } else if (oldItem instanceof AnimationPack && newItem instanceof AnimationPack) {
            return arePackItemsTheSame((AnimationPack) oldItem, (AnimationPack) newItem);
        } else if (oldItem instanceof BackgroundModel && newItem instanceof BackgroundModel) {
            return areBackgroundItemsTheSame((BackgroundModel) oldItem, (BackgroundModel) newItem);
        } else if (oldItem instanceof CategoryAnimationPackV12 && newItem instanceof CategoryAnimationPackV12) {
            return areCategoryItemsTheSame((CategoryAnimationPackV12) oldItem, (CategoryAnimationPackV12) newItem);
        }
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Checks classes in the same order as areItemsTheSame, so a pair is judged by matching
        // rules for identity and contents.
        if (oldItem instanceof FrameSelector && newItem instanceof FrameSelector) {
            return areFrameContentsTheSame((FrameSelector) oldItem, (FrameSelector) newItem);
        } else if (oldItem instanceof AnimationPack && newItem instanceof AnimationPack) {
            return arePackContentsTheSame((AnimationPack) oldItem, (AnimationPack) newItem);
        } else if (oldItem instanceof BackgroundModel && newItem instanceof BackgroundModel) {
            return areBackgroundContentsTheSame((BackgroundModel) oldItem, (BackgroundModel) newItem);
        } else if (oldItem instanceof CategoryAnimationPackV12 && newItem instanceof CategoryAnimationPackV12) {
            return areCategoryContentsTheSame((CategoryAnimationPackV12) oldItem, (CategoryAnimationPackV12) newItem);
        }
        return oldItem.equals(newItem);
    }
}
