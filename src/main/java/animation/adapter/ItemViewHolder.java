package animation.adapter;

import androidx.recyclerview.widget.g2_2;

import databinding.ItemCategoryBinding;

/**
 * Holder for CategoryPreviewAdapter rows. ClickListener kind 9 passes the category to onItemClick.
 */
public final class ItemViewHolder extends g2_2 {

   public final ItemCategoryBinding binding;
   public final ck.b_2 onItemClick;
   public static final int viewType = 0;


   public ItemViewHolder(ItemCategoryBinding binding, ck.b_2 onItemClick) {
      wc.d_2.h(onItemClick, "onItemClick");
      super(binding.root);
      this.binding = binding;
      this.onItemClick = onItemClick;
   }
}
