/*
 * Shows categories as rows, each with a title, a see-more control and a horizontal nested list of
 * at most six packs. onCreateViewHolder binds the three child views of item_animation_packs into a
 * CategoryViewHolder that carries both callbacks. onBindViewHolder fills the title, hooks the
 * see-more tap to onSeeMoreClick through ClickListener kind 8, and gives the nested RecyclerView a
 * new AnimationPackAdapter2 wired to onItemClick. Rows are diffed by DiffCallback type 10, which
 * compares categories by title alone.
 */
package animation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.home.HomeClickHandler;
import com.evnelia.animation.R;
import com.evnelia.animation.model.CategoryAnimationPackV12;
import databinding.LoadingChildBinding;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CategoryAdapter extends androidx.recyclerview.widget.ListAdapter {

   /**
    * Categories count as the same row, and as unchanged, when their titles are equal.
    */
   public static final DiffCallback DIFF_CALLBACK = new DiffCallback(10);
   public final Function1 onSeeMoreClick;
   public final Function1 onItemClick;


    /**
     * No null check happens here; the CategoryViewHolder constructor throws on a null callback
     * when the first holder is created.
     */
    public CategoryAdapter(HomeClickHandler onSeeMoreClick, HomeClickHandler onItemClick) {
      super(DIFF_CALLBACK);
      this.onSeeMoreClick = onSeeMoreClick;
      this.onItemClick = onItemClick;
   }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        Object object = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        CategoryAnimationPackV12 category = (CategoryAnimationPackV12) object;
        LoadingChildBinding loadingChildBinding = categoryViewHolder.binding;
        ((TextView) loadingChildBinding.titleView).setText(category.getTitle());
        LinearLayout linearLayout = (LinearLayout) loadingChildBinding.mainView;
        // mainView is the see-more layout; the listener carries the category bound now, so a
        // recycled row reports the right one.
        linearLayout.setOnClickListener(new ClickListener(8, categoryViewHolder, category));
        // A new adapter and layout manager are made on every bind, so a recycled row never keeps
        // the packs of the category it showed before.
        AnimationPackAdapter2 animationPackAdapter = new AnimationPackAdapter2(categoryViewHolder.onItemClick);
        RecyclerView recyclerView = (RecyclerView) loadingChildBinding.detailView;
        recyclerView.setAdapter(animationPackAdapter);
        // Orientation 0 is horizontal, and false keeps the items in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(categoryViewHolder.itemView.getContext(), 0, false));
        List packs = category.getListAnimationPack();
        // Capped at six packs: a category with 10 packs shows the first 6 through subList, a view
        // onto the same list, while one with 4 shows all 4.
        animationPackAdapter.submitList(packs.size() > 6 ? packs.subList(0, 6) : packs);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_animation_packs, parent, false);
        int missingId = R.id.buttonSeeMore;
        LinearLayout seeMoreButton = (LinearLayout) ik.ViewBindings.findChildViewById(missingId, view);
        if (seeMoreButton != null) {
            missingId = R.id.recycleViewAnimationPack;
            RecyclerView packList = (RecyclerView) ik.ViewBindings.findChildViewById(missingId, view);
            if (packList != null) {
                missingId = R.id.textviewTitle;
                TextView titleView = (TextView) ik.ViewBindings.findChildViewById(missingId, view);
                if (titleView != null) {
                    // seeMoreButton becomes mainView, packList detailView and titleView titleView,
                    // matching the casts in onBindViewHolder.
                    LoadingChildBinding binding = new LoadingChildBinding((ConstraintLayout) view, seeMoreButton, packList, titleView, 1);
                    return new CategoryViewHolder(binding, this.onSeeMoreClick, this.onItemClick);
                }
            }
        }

        // Reached when any of the three lookups returned null; the message names the id that was
        // missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
