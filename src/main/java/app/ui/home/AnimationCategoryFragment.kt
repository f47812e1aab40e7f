/*
 * Shows a list of animation packs in a grid whose column count follows the screen width. The host
 * sets categories before setupViews runs. createBinding inflates the layout and builds the
 * binding. setupViews then hands the list to a lazily built adapter and attaches a grid layout
 * manager.
 */
package app.ui.home

import animation.adapter.AnimationPackAdapter2 as AnimationCategoryAdapter
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.animation.model.AnimationPack
import app.lambdas.SwitchLambda
import app.ui.binding.ThemedBindingFragment
import com.evnelia.animation.R
import databinding.FragmentAnimationCategoryBinding
import ik.ViewBindings as ViewLookup

class AnimationCategoryFragment :
    ThemedBindingFragment<FragmentAnimationCategoryBinding>() {
    /**
     * The adapter is built the first time it is accessed. Its click callback is SwitchLambda(this,
     * 26), so the callback keeps a reference to this fragment.
     */
    val adapter: AnimationCategoryAdapter by lazy { AnimationCategoryAdapter(SwitchLambda(this, 26)) }

    /**
     * This must be filled before setupViews runs, because that is the only place it is read. An
     * empty list gives an empty grid.
     */
    @JvmField
    var categories : List<Any?> = emptyList<Nothing?>()

    companion object {
        @JvmField
        val defaultValue = 0
    }


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentAnimationCategoryBinding {
        val view = inflater.inflate(R.layout.fragment_animation_category, parent, false)
        // If the layout has no recycleView child, this throws a NullPointerException naming the
        // missing resource, and no binding is built.
        val recycleView =
            ViewLookup.findChildViewById(R.id.recycleView, view) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.recycleView)}")

        return FragmentAnimationCategoryBinding(view as ConstraintLayout, recycleView)
    }

    override fun setupViews() {
        // This cast is unchecked, so a wrong element type only fails later, when the adapter reads
        // an element.
        adapter.submitList(categories as List<AnimationPack>)
        binding.recycleView.setAdapter(adapter)
        // Example: 1080 px at density 2.75 is about 392.7 dp, and 392.7 / 150 = 2.6, which
        // truncates to 2 columns.
        val displayMetrics: DisplayMetrics = requireContext().resources.displayMetrics
        // one column per 150dp of screen width
        val layoutManager =
            GridLayoutManager(
                requireContext(),
                (displayMetrics.widthPixels / displayMetrics.density / 150).toInt()
            )
        binding.recycleView.setLayoutManager(layoutManager)
    }

}
