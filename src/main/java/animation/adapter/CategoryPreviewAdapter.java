/*
 * Shows categories as tiles with a preview image, and reports the tapped tile's category through
 * onItemClick via ClickListener kind 9. Views come from ItemCategoryBinding and are held by
 * ItemViewHolder. Updates are diffed by DiffCallback type 11, which for these items compares
 * categories by title.
 */
package animation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.ListItemClickHandler;
import com.evnelia.animation.model.AnimationPack;
import com.evnelia.animation.model.CategoryAnimationPackV12;
import databinding.ItemCategoryBinding;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CategoryPreviewAdapter extends androidx.recyclerview.widget.ListAdapter {

   public final Function1 onItemClick;
   /**
    * Shared by every instance of this adapter.
    */
   public static final DiffCallback DIFF_CALLBACK = new DiffCallback(11);


   public CategoryPreviewAdapter(ListItemClickHandler onItemClick) {
      super(DIFF_CALLBACK);
      this.onItemClick = onItemClick;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ItemViewHolder holder = (ItemViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.getCurrentList().get(position);
      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
      CategoryAnimationPackV12 category = (CategoryAnimationPackV12)item;
      ItemCategoryBinding binding = holder.binding;
      ImageView imageView = binding.imageView;
      Intrinsics.checkNotNullExpressionValue(imageView, "imageAnimationPack");
      // The tile image comes from the category's preview URL, not from any of its packs.
      util.ImageLoader.loadUrl(imageView, category.getPreviewUrl());

      Iterator iterator = category.getListAnimationPack().iterator();

      while(iterator.hasNext()) {
         Object pack = iterator.next();
         ((AnimationPack)pack).getListFrames().size();
      }

      // Made anew on each bind so a recycled tile reports the category it shows now.
      ClickListener clickListener = new ClickListener(9, holder, category);
      binding.root.setOnClickListener(clickListener);
   }


   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ItemCategoryBinding binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
      // Each holder gets the adapter's callback, which ItemViewHolder rejects when null.
      return new ItemViewHolder(binding, this.onItemClick);
   }
}
