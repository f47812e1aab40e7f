/*
 * Serves as one View.OnClickListener class for many lists: kind picks a branch, target is the
 * holder or object owning the callback, and payload is what the click reports. Kinds 0 to 15 cast
 * target and payload to the types that branch expects, check both for null, and pass the payload,
 * or a value taken from it, to the holder's callback. A wrong pairing of kind with target or
 * payload fails with ClassCastException only when the view is clicked, not at construction. Kind
 * 16 handles navigation and the default branch closes a dialog, neither through a holder callback.
 */
package animation.adapter;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import data.AnimationItem;
import data.AnimationPackItem;
import data.BackgroundType;
import data.BrushParams;
import data.FrameItem;
import data.LocalImageItem;
import data.StickerModel;
import com.evnelia.animation.adapter.FrameSelector;
import com.evnelia.animation.model.AnimationPack;
import com.evnelia.animation.model.BackgroundModel;
import com.evnelia.animation.model.CategoryAnimationPackV12;
import com.evnelia.animation.model.ItemFrameAnimation;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ClickListener implements View.OnClickListener {

   /**
    * AnimationPackAdapter passes 7, CategoryAdapter 8 and CategoryPreviewAdapter 9; any value
    * outside 0 to 17 runs the default branch.
    */
   public final int kind;
   /**
    * Stored untyped and cast only inside the branch for kind, so no check happens until the click.
    */
   public final Object target;
   public final Object payload;

   public ClickListener(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         FrameViewHolder frameViewHolder = (FrameViewHolder)this.target;
         BackgroundModel frameBackground = (BackgroundModel)this.payload;
         Intrinsics.checkNotNullParameter(frameViewHolder, "this$0");
         Intrinsics.checkNotNullParameter(frameBackground, "$backgroundModel");
         // The background model is reported to the holder's callback exactly as bound.
         frameViewHolder.onItemClick.invoke(frameBackground);
         return;
      case 1:
         BrushTypeViewHolder brushHolder = (BrushTypeViewHolder)this.target;
         BrushParams brushType = (BrushParams)this.payload;
         int brushViewType = BrushTypeViewHolder.viewType;
         Intrinsics.checkNotNullParameter(brushHolder, "this$0");
         Intrinsics.checkNotNullParameter(brushType, "$brushType");
         brushHolder.onClickBrushType.invoke(brushType);
         return;
      case 2:
         CollectionViewHolder collectionHolder = (CollectionViewHolder)this.target;
         File file = (File)this.payload;
         int collectionViewType = CollectionViewHolder.viewType;
         Intrinsics.checkNotNullParameter(collectionHolder, "this$0");
         Intrinsics.checkNotNullParameter(file, "$file");
         String path = file.getPath();
         Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
         // The collection callback receives the file's path string, not the File object.
         collectionHolder.onItemClick.invoke(path);
         return;
      case 3:
         ColorViewHolder colorHolder = (ColorViewHolder)this.target;
         BackgroundType colorSelector = (BackgroundType)this.payload;
         int colorViewType = ColorViewHolder.viewType;
         Intrinsics.checkNotNullParameter(colorHolder, "this$0");
         Intrinsics.checkNotNullParameter(colorSelector, "$colorSelector");
         colorHolder.onClickColor.invoke(colorSelector);
         return;
      case 4:
         FrameViewHolder2 frameSelectorHolder = (FrameViewHolder2)this.target;
         FrameSelector frameSelector = (FrameSelector)this.payload;
         int frameSelectorViewType = FrameViewHolder2.viewType;
         Intrinsics.checkNotNullParameter(frameSelectorHolder, "this$0");
         Intrinsics.checkNotNullParameter(frameSelector, "$frameSelector");
         Function1 frameCallback = frameSelectorHolder.onItemClick;
         // This holder's callback may be null; in that case the click does nothing.
         if (frameCallback != null) {
            frameCallback.invoke(frameSelector);
            return;
         }

         return;
      case 5:
         AnimationFrameHolder animationFrameHolder = (AnimationFrameHolder)this.target;
         ItemFrameAnimation frameAnimation = (ItemFrameAnimation)this.payload;
         int animationFrameViewType = AnimationFrameHolder.DEFAULT_VIEW_TYPE;
         Intrinsics.checkNotNullParameter(animationFrameHolder, "this$0");
         Intrinsics.checkNotNullParameter(frameAnimation, "$frameAnimation");
         // Reports the frame's position as an Integer rather than the frame object itself.
         Integer animationPosition = frameAnimation.getPosition();
         animationFrameHolder.onItemClick.invoke(animationPosition);
         return;
      case 6:
         FrameHolder frameHolder = (FrameHolder)this.target;
         FrameItem frameItem = (FrameItem)this.payload;
         int frameViewType = FrameHolder.DEFAULT_VIEW_TYPE;
         Intrinsics.checkNotNullParameter(frameHolder, "this$0");
         Intrinsics.checkNotNullParameter(frameItem, "$itemFrameProject");
         // Reads the position field directly and reports it, again instead of the frame item.
         Integer framePosition = frameItem.position;
         frameHolder.onItemClick.invoke(framePosition);
         return;
      case 7:
         AnimationPackHolder packHolder = (AnimationPackHolder)this.target;
         AnimationPack pack = (AnimationPack)this.payload;
         int packViewType = AnimationPackHolder.DEFAULT_VIEW_TYPE;
         Intrinsics.checkNotNullParameter(packHolder, "this$0");
         Intrinsics.checkNotNullParameter(pack, "$animationPack");
         packHolder.onItemClick.invoke(pack);
         return;
      case 8:
         CategoryViewHolder categoryHolder = (CategoryViewHolder)this.target;
         CategoryAnimationPackV12 category = (CategoryAnimationPackV12)this.payload;
         int categoryViewType = CategoryViewHolder.viewType;
         Intrinsics.checkNotNullParameter(categoryHolder, "this$0");
         Intrinsics.checkNotNullParameter(category, "$category");
         // Kind 8 is the see-more tap, so it calls onSeeMoreClick with the category; the holder's
         // onItemClick is left to the nested pack list.
         categoryHolder.onSeeMoreClick.invoke(category);
         return;
      case 9:
         ItemViewHolder itemHolder = (ItemViewHolder)this.target;
         CategoryAnimationPackV12 previewCategory = (CategoryAnimationPackV12)this.payload;
         int itemViewType = ItemViewHolder.viewType;
         Intrinsics.checkNotNullParameter(itemHolder, "this$0");
         Intrinsics.checkNotNullParameter(previewCategory, "$category");
         // The tile callback receives the whole category bound to the tile.
         itemHolder.onItemClick.invoke(previewCategory);
         return;
      case 10:
         BackgroundViewHolder backgroundHolder = (BackgroundViewHolder)this.target;
         BackgroundModel background = (BackgroundModel)this.payload;
         int backgroundViewType = BackgroundViewHolder.viewType;
         Intrinsics.checkNotNullParameter(backgroundHolder, "this$0");
         Intrinsics.checkNotNullParameter(background, "$backgroundModel");
         backgroundHolder.onItemClick.invoke(background);
         return;
      case 11:
         AnimationPackViewHolder packViewHolder = (AnimationPackViewHolder)this.target;
         AnimationPack animationPack = (AnimationPack)this.payload;
         int packViewHolderType = AnimationPackViewHolder.viewType;
         Intrinsics.checkNotNullParameter(packViewHolder, "this$0");
         Intrinsics.checkNotNullParameter(animationPack, "$animationPack");
         packViewHolder.onItemClick.invoke(animationPack);
         return;
      case 12:
         StickerViewHolder stickerHolder = (StickerViewHolder)this.target;
         StickerModel sticker = (StickerModel)this.payload;
         int stickerViewType = StickerViewHolder.viewType;
         Intrinsics.checkNotNullParameter(stickerHolder, "this$0");
         Intrinsics.checkNotNullParameter(sticker, "$sticker");
         stickerHolder.onItemClick.invoke(sticker);
         return;
      case 13:
         LocalImageViewHolder localImageHolder = (LocalImageViewHolder)this.target;
         LocalImageItem localImage = (LocalImageItem)this.payload;
         int localImageViewType = LocalImageViewHolder.viewType;
         Intrinsics.checkNotNullParameter(localImageHolder, "this$0");
         Intrinsics.checkNotNullParameter(localImage, "$localImage");
         localImageHolder.onItemClick.invoke(localImage);
         return;
      case 14:
         StickerHolder shapeHolder = (StickerHolder)this.target;
         AnimationPackItem shape = (AnimationPackItem)this.payload;
         int shapeViewType = StickerHolder.DEFAULT_VIEW_TYPE;
         Intrinsics.checkNotNullParameter(shapeHolder, "this$0");
         Intrinsics.checkNotNullParameter(shape, "$shape");
         shapeHolder.onItemClick.invoke(shape);
         return;
      case 15:
         SimpleItemHolder fontHolder = (SimpleItemHolder)this.target;
         AnimationItem font = (AnimationItem)this.payload;
         int fontViewType = SimpleItemHolder.DEFAULT_VIEW_TYPE;
         Intrinsics.checkNotNullParameter(fontHolder, "this$0");
         Intrinsics.checkNotNullParameter(font, "$font");
         fontHolder.onItemClick.invoke(font);
         return;
      case 16:
         Runnable runnable = (Runnable)this.target;
         Fragment fragment = (Fragment)this.payload;
         Intrinsics.checkNotNullParameter(fragment, "$this_handleNavigationIconClick");
         // A given runnable replaces the default action; only without one does the click navigate
         // up with the nav controller of the fragment's activity, and requireActivity throws
         // IllegalStateException if the fragment is not attached.
         if (runnable != null) {
            runnable.run();
            return;
         }

         FragmentActivity activity = fragment.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
         common.NavControllersKt.findNavController(activity).navigateUp();
         return;
      case 17:
         com.ironsource.sdk.k.e_2 viewController = (com.ironsource.sdk.k.e_2)this.target;
         com.ironsource.sdk.k.e_2.b_2 viewName = (com.ironsource.sdk.k.e_2.b_2)this.payload;
         Intrinsics.checkNotNullParameter(viewController, "this$0");
         Intrinsics.checkNotNullParameter(viewName, "$viewName");
         com.ironsource.sdk.k.e_2.a_2 viewListener = viewController.a;
         // The listener is called only when set; with none, the click is ignored.
         if (viewListener != null) {
            viewListener.a(viewName);
            return;
         }

         return;
      default:
         Dialog dialog = (Dialog)this.target;
         ni.a_2 chainTask = (ni.a_2)this.payload;
         Intrinsics.checkNotNullParameter(dialog, "$dialog");
         Intrinsics.checkNotNullParameter(chainTask, "$chainTask");
         // The dialog is dismissed first, and only then is the chain task's a called.
         dialog.dismiss();
         chainTask.a();
      }
   }
}
