/*
 * Holds a category tile's ItemCategoryBinding and the callback that ClickListener kind 9 calls
 * with the tapped category; the constructor throws on a null callback.
 */
package animation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemCategoryBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

   public final ItemCategoryBinding binding;
   public final Function1 onItemClick;
   public static final int viewType = 0;


   public ItemViewHolder(ItemCategoryBinding binding, Function1 onItemClick) {
      // The binding's root view becomes this holder's itemView.
      super(binding.root);
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      this.binding = binding;
      this.onItemClick = onItemClick;
   }
}
