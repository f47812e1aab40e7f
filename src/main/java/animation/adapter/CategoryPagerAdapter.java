/*
 * Supplies pages to a ViewPager2 in one of two modes fixed by the constructor used. Mode 1, from
 * the Fragment constructor, holds two prebuilt CollectionListFragment pages with listType 0 and 1
 * and returns them by position. Mode 0, from the HomeCategoryFragment constructor, holds category
 * data and builds one AnimationCategoryFragment per AnimationCategoryType entry, filled with the
 * packs of the category whose title matches that type. getItemCount and createFragment switch on
 * the same mode field, so the page count and the pages agree.
 */
package animation.adapter;

import androidx.fragment.app.Fragment;

import app.collection.CollectionListFragment;
import app.ui.home.AnimationCategoryFragment;
import data.AnimationCategoryType;
import com.evnelia.animation.model.CategoryAnimationPackV12;
import com.evnelia.animation.ui.home.HomeCategoryFragment;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CategoryPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

   /**
    * 0 means category pages built on demand; any other value takes the fixed-page path.
    */
   public final int mode;
   /**
    * Holds Fragment pages in mode 1 and CategoryAnimationPackV12 items in mode 0; createFragment
    * casts according to the mode.
    */
   public final List items;

   public CategoryPagerAdapter(Fragment fragment) {
      super(fragment);
      this.mode = 1;
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      CollectionListFragment[] pages = new CollectionListFragment[2];
      CollectionListFragment firstPage = new CollectionListFragment();
      firstPage.listType = 0;
      pages[0] = firstPage;
      CollectionListFragment secondPage = new CollectionListFragment();
      secondPage.listType = 1;
      pages[1] = secondPage;
      this.items = CollectionsKt.listOf(pages);
   }

   @Override
   public final Fragment createFragment(int position) {
      int mode = this.mode;
      List items = this.items;
      switch (mode) {
      case 0:
         {
            int defaultValue = AnimationCategoryFragment.defaultValue;
            // Position indexes the enum entries, so page 2 belongs to the third category type;
            // getItemCount keeps positions inside that range.
            AnimationCategoryType categoryType = AnimationCategoryType.entries.get(position);
            Intrinsics.checkNotNullParameter(categoryType, "animationCategoryType");
            Intrinsics.checkNotNullParameter(items, "listAnimationCategory");
            AnimationCategoryFragment fragment = new AnimationCategoryFragment();
            // Finds the first category whose title equals the type's info title ignoring case, so
            // "Love" matches "love"; found ends as null when none matches.
            Iterator iterator = ((Iterable) items).iterator();

            Object found;
            do {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }
               found = iterator.next();
            } while (!StringsKt.equals(((CategoryAnimationPackV12) found).getTitle(), categoryType.info.title, true));

            CategoryAnimationPackV12 category = (CategoryAnimationPackV12) found;
            List packs;
            // A missing category or a null pack list falls back to CollectionsKt.emptyList() rather than passing
            // null to the fragment.
            if (category == null || (packs = category.getListAnimationPack()) == null) {
               packs = CollectionsKt.emptyList();
            }

            fragment.categories = packs;
            return fragment;
         }
      default:
         // Hands back the same prebuilt fragment instance for a position each time it is asked.
         return (Fragment) items.get(position);
      }
   }

   @Override
   public final int getItemCount() {
      switch (this.mode) {
      case 0:
         // One page per category type, whatever the number of categories held.
         return AnimationCategoryType.entries.size();
      default:
         return this.items.size();
      }
   }

   /**
    * Mode 0: items must be the category list, and its titles are matched against the category
    * types when pages are created.
    */
   public CategoryPagerAdapter(HomeCategoryFragment fragment, List items) {
      super(fragment);
      this.mode = 0;
      Intrinsics.checkNotNullParameter(items, "listAnimationCategory");
      this.items = items;
   }
}
