/*
 * Shows animation packs as rows with a title, a frame count and a preview image, and reports a
 * tapped row's pack through the onItemClick callback. onCreateViewHolder inflates the row layout
 * and wires its three child views into a LoadingChildBinding inside an AnimationPackHolder.
 * onBindViewHolder fills that binding from the pack at the given position in the current list.
 * List changes are diffed by the shared diffCallback, so new data reaches the rows through the
 * ListAdapter's submitList.
 */
package animation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.animation.R;
import com.evnelia.animation.model.AnimationPack;
import com.google.android.material.textview.MaterialTextView;

import databinding.LoadingChildBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AnimationPackAdapter extends androidx.recyclerview.widget.ListAdapter {

   public final Function1 onItemClick;
   /**
    * One instance is shared by every adapter of this class; for AnimationPack items DiffCallback
    * matches both identity and contents on title plus preview URL.
    */
   public static final DiffCallback diffCallback = new DiffCallback(9);


   public AnimationPackAdapter(Function1 onItemClick) {
      super(diffCallback);
      // A null callback fails here at construction, so binding and clicking never meet a missing
      // callback.
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      this.onItemClick = onItemClick;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      AnimationPackHolder holder = (AnimationPackHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.getCurrentList().get(position);
      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
      AnimationPack pack = (AnimationPack) item;
      LoadingChildBinding binding = holder.binding;
      ((MaterialTextView) binding.titleView).setText(pack.getCategory());
      MaterialTextView frameCountView = (MaterialTextView) binding.detailView;
      Object[] formatArgs = new Object[1];
      // The frame count is the size of the pack's frame list; a pack with 12 frames passes 12 into
      // the number_frames_text format string.
      formatArgs[0] = pack.getListFrames().size();
      frameCountView.setText(binding.getRoot().getContext().getString(R.string.number_frames_text, formatArgs));
      ImageView imageView = (ImageView) binding.mainView;
      Intrinsics.checkNotNullExpressionValue(imageView, "imageAnimationPack");
      util.ImageLoader.loadUrl(imageView, pack.getPreviewImageUrl());
      // A fresh ClickListener of kind 7 is set on every bind, so a recycled row reports the pack
      // it shows now, not the pack it first showed.
      binding.getRoot().setOnClickListener(new ClickListener(7, holder, pack));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_animation_pack_old, parent, false);
      // missingId always holds the id of the lookup in progress, so the exception below names
      // whichever child view was absent.
      int missingId = R.id.imageAnimationPack;
      ImageView imageView = (ImageView) ik.ViewBindings.findChildViewById(missingId, view);
      if (imageView != null) {
         missingId = R.id.textNumberFrame;
         MaterialTextView frameCountView = (MaterialTextView) ik.ViewBindings.findChildViewById(missingId, view);
         if (frameCountView != null) {
            missingId = R.id.textTitle;
            MaterialTextView titleView = (MaterialTextView) ik.ViewBindings.findChildViewById(missingId, view);
            if (titleView != null) {
               // The binding is built only after all three lookups succeed; the image becomes
               // mainView, the frame count detailView and the title titleView, which is how
               // onBindViewHolder reads them.
               LoadingChildBinding binding = new LoadingChildBinding((ConstraintLayout) view, imageView, frameCountView, titleView, 0);
               return new AnimationPackHolder(binding, this.onItemClick);
            }
         }
      }

      // Reached when any lookup returned null; a layout lacking textNumberFrame, for example,
      // throws with that id's resource name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
