package animation.adapter;

import androidx.recyclerview.widget.g2_2;

import app.ui.binding2.ContainerBinding;

/**
 * ClickListener kind 0 passes this row's BackgroundModel to onItemClick.
 */
public final class FrameViewHolder extends g2_2 {

   public final ContainerBinding binding;
   public final ck.b_2 onItemClick;


   public FrameViewHolder(ContainerBinding binding, ck.b_2 onItemClick) {
      wc.d_2.h(onItemClick, "onItemClick");
      super(binding.asConstraintLayout());
      this.binding = binding;
      this.onItemClick = onItemClick;
   }
}
