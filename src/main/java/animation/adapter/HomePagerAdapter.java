/*
 * Supplies the two pages of the home ViewPager2: a home page and the collection page.
 * showCategories picks HomeCategoryFragment or HomeFragment as the home page.
 */
package animation.adapter;

import androidx.fragment.app.Fragment;

import app.ui.binding.ThemedBindingFragment;
import com.evnelia.animation.ui.collection.CollectionFragment;
import com.evnelia.animation.ui.home.HomeCategoryFragment;
import com.evnelia.animation.ui.home.HomeFragment;

import java.util.List;

/**
 * Home pager adapter
 *
 * Manages the fragments for the home section's [ViewPager2].
 *
 * @property fragments List of fragments to display (Home and Collection).
 */
public final class HomePagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final List fragments;

    public HomePagerAdapter(Fragment fragment, boolean showCategories) {
        super(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Both fragments are created once here, so createFragment returns the same instance for a
        // position each time it is asked.
        fragments = showCategories ? kotlin.collections.CollectionsKt.listOf(new ThemedBindingFragment[]{new HomeCategoryFragment(), new CollectionFragment()}) : kotlin.collections.CollectionsKt.listOf(new ThemedBindingFragment[]{new HomeFragment(), new CollectionFragment()});
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position 0 is the home page and position 1 is the collection page; any other index
        // throws from List.get.
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
