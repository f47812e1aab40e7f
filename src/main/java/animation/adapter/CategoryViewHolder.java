/*
 * Holds one category row's binding and the two callbacks: ClickListener kind 8 calls
 * onSeeMoreClick, and CategoryAdapter passes onItemClick to the nested pack list. Both callbacks
 * are checked for null at construction.
 */
package animation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.LoadingChildBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

   public final Function1 onSeeMoreClick;
   public final Function1 onItemClick;
   public static final int viewType = 0;
   public final LoadingChildBinding binding;


   public CategoryViewHolder(LoadingChildBinding binding, Function1 onSeeMoreClick, Function1 onItemClick) {
      // The binding's root view becomes this holder's itemView.
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(onSeeMoreClick, "onCLickSeeMore");
      Intrinsics.checkNotNullParameter(onItemClick, "onClickItem");
      this.binding = binding;
      this.onSeeMoreClick = onSeeMoreClick;
      this.onItemClick = onItemClick;
   }
}
