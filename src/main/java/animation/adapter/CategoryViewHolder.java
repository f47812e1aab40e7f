package animation.adapter;

import androidx.recyclerview.widget.g2_2;

import databinding.LoadingChildBinding;

/**
 * Row holder for CategoryAdapter. ClickListener kind 8 passes the bound category to
 * onSeeMoreClick, not to onItemClick.
 */
public final class CategoryViewHolder extends g2_2 {

   public final ck.b_2 onSeeMoreClick;
   public final ck.b_2 onItemClick;
   public static final int viewType = 0;
   public final LoadingChildBinding binding;


   public CategoryViewHolder(LoadingChildBinding binding, ck.b_2 onSeeMoreClick, ck.b_2 onItemClick) {
      wc.d_2.h(onSeeMoreClick, "onCLickSeeMore");
      wc.d_2.h(onItemClick, "onClickItem");
      super(binding.getRoot());
      this.binding = binding;
      this.onSeeMoreClick = onSeeMoreClick;
      this.onItemClick = onItemClick;
   }
}
