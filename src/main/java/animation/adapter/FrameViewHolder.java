/*
 * Holds a frame-background row's ContainerBinding together with the callback that ClickListener
 * kind 0 calls with the tapped BackgroundModel; a null callback is rejected at construction.
 */
package animation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ContainerBinding;

public final class FrameViewHolder extends RecyclerView.ViewHolder {

   public final ContainerBinding binding;
   public final kotlin.jvm.functions.Function1 onItemClick;


   public FrameViewHolder(ContainerBinding binding, kotlin.jvm.functions.Function1 onItemClick) {
      // The binding's root ConstraintLayout becomes this holder's itemView.
      super(binding.asConstraintLayout());
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      this.binding = binding;
      this.onItemClick = onItemClick;
   }
}
