/*
 * Shows either projects or collections in one RecyclerView, chosen by listType, and feeds it from
 * a view model taken from the parent fragment. setupViews picks the adapter, then observes the
 * matching list and the sort order. Each change is routed through a CollectionCallback built for
 * that kind of value.
 */
package app.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import animation.adapter.ProjectListAdapter as CollectionAdapter
import app.adapter.ProjectAdapter
import app.animation.viewmodel.CollectionUiState
import com.evnelia.animation.databinding.FragmentListItemCollectionBinding
import app.ui.binding.ThemedBindingFragment
import android.os.Bundle
import util.AppUtils

class CollectionListFragment : ThemedBindingFragment<FragmentListItemCollectionBinding>() {

    companion object { const val MODE = 0 }

    /**
     * setupViews reads this, so it must be set before the view is set up. 0 shows projects and 1
     * shows collections.
     */
    @JvmField
    var listType = MODE

    /**
     * Each property is built once, on first access. With no parent fragment the view model stays
     * null and no observers are registered.
     */
    val viewModel: CollectionUiState? by lazy { CollectionLazyProvider(this, 1).invoke() as CollectionUiState? }
    val projectAdapter: ProjectAdapter by lazy { CollectionLazyProvider(this, 0).invoke() as ProjectAdapter }
    val collectionAdapter: CollectionAdapter by lazy { CollectionLazyProvider(this, 2).invoke() as CollectionAdapter }

    fun logEvent(event: String) = AppUtils.logEvent(this, event, null)

    fun navigate(actionId: Int, args: Bundle?) = AppUtils.navigateTo(this, actionId, args)

    fun showErrorMessage() = AppUtils.showErrorToast(this)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentListItemCollectionBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.listCollection.adapter = if (listType == MODE) projectAdapter else collectionAdapter
        binding.listCollection.itemAnimator = DefaultItemAnimator()

        if (listType == MODE) {
            viewModel?.projects?.observe(viewLifecycleOwner) { t -> CollectionCallback(this, 1).invoke(t) }
        }
        else if (listType == 1) {
            viewModel?.collections?.observe(viewLifecycleOwner) { t -> CollectionCallback(this, 2).invoke(t) }
        }

        // Sort changes are observed for every list type, and each one re-sorts both adapters.
        viewModel?.sortOrder?.observe(viewLifecycleOwner) { t -> CollectionCallback(this, 3).invoke(t) }
    }
}
