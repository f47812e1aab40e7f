/*
 * Handles clicks on the collection tabs. Positions 0 and 1 log an event and switch the pager to
 * the other page, and any other position opens the sort sheet.
 */
package app.collection

import android.view.View
import com.evnelia.animation.ui.collection.CollectionFragment
import util.AppUtils
import databinding.CollectionTabsBinding

class TabClickListener(val fragment:CollectionFragment, val tabPosition: Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when(tabPosition){
            0->{
                AppUtils.logEvent(fragment,"collection_tab_project", null)
                (fragment.binding!! as CollectionTabsBinding).viewPager.currentItem = 1
            }
            1->{
                AppUtils.logEvent(fragment,"collection_tab_video", null)
                (fragment.binding!! as CollectionTabsBinding).viewPager.currentItem = 0
            }
            else->{
                // The pager's current page is handed to the sheet, so the alphabetical options
                // show only while page 1 is current.
                val currentTabPosition = (fragment.binding!! as CollectionTabsBinding).viewPager.currentItem
                SortOrderDialogFragment().apply {
                    this.tabPosition = currentTabPosition
                    show(fragment.childFragmentManager, null)
                }


            }
        }
    }
}
