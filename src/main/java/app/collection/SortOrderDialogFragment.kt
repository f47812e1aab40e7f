/*
 * Shows a bottom sheet of radio buttons for choosing the collection sort order and writes the
 * choice into the parent CollectionFragment's view model. The creator sets tabPosition before
 * showing it. onCreateView inflates the layout and builds the binding, onViewCreated wires the
 * buttons and checks the current order, and a click stores the new order and then dismisses the
 * sheet. These callbacks share the binding, which is cleared in onDestroy.
 */
package app.collection

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnelia.animation.R
import com.evnelia.animation.model.SortOrder
import com.evnelia.animation.ui.collection.CollectionFragment
import com.google.android.material.textview.MaterialTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import util.AppUtils
import y8.ColorPickerBottomSheetBinding

class SortOrderDialogFragment : BottomSheetDialogFragment(),View.OnClickListener{

    /**
     * Resolved lazily on first use in onViewCreated or onClick. The cast assumes the sheet was
     * shown through a CollectionFragment's child fragment manager; any other parent makes that
     * first access throw.
     */
    private val viewModel by lazy {
        (parentFragment as CollectionFragment).viewModel }


    var  binding:ColorPickerBottomSheetBinding? = null

    /**
     * Only the value 1 shows the A-Z and Z-A buttons, so the default 0 leaves just Newest and
     * Oldest. It lives only in this field, not in the arguments bundle, so a sheet recreated by
     * the system starts again at DEFAULT_POSITION.
     */
    var tabPosition = DEFAULT_POSITION

    /**
     * Each recognised button logs its own event and pushes the matching order into sortOrder. The
     * sheet is dismissed after every click, even one from a view whose id matches none of the
     * cases.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.buttonNewest->{
                AppUtils.logEvent(this,"COLLECTION_SORT_NEWEST", null)
                viewModel?.sortOrder?.setValue(  SortOrder.NEWEST )
            }
            R.id.buttonOldest->{
                AppUtils.logEvent(this,"COLLECTION_SORT_OLDEST", null)
                viewModel?.sortOrder?.setValue(  SortOrder.OLDEST )
            }
            R.id.buttonAtoZ->{
                AppUtils.logEvent(this,"COLLECTION_SORT_AZ", null)
                viewModel?.sortOrder?.setValue(  SortOrder.A_TO_Z )
            }
            R.id.buttonZtoA->{
                AppUtils.logEvent(this,"COLLECTION_SORT_ZA", null)
                viewModel?.sortOrder?.setValue(  SortOrder.Z_TO_A )
            }
        }
        dialog?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

     // Inflated without attaching, since the returned root becomes the sheet's content. The checks
     // inside throw before the binding is built if any of the five looked-up views is absent, and
     // they report the first absent one in the order listed.
     val  view =  inflater.inflate(R.layout.fragment_collection_sort_bottom_sheet,container,false).apply {

          val  btnA2Z = findViewById<RadioButton>(R.id.buttonAtoZ)
          val  btnNewest = findViewById<RadioButton>(R.id.buttonNewest)
          val  btnOldest =findViewById<RadioButton>(R.id.buttonOldest)
          val  btnZ2A =findViewById<RadioButton>(R.id.buttonZtoA)
          val   materialTextView4 = findViewById<MaterialTextView>(R.id.materialTextView4)
          // first required view that the layout lacks, if any
          val missingId = when {
              btnA2Z == null -> R.id.buttonAtoZ
              btnNewest == null -> R.id.buttonNewest
              btnOldest == null -> R.id.buttonOldest
              btnZ2A == null -> R.id.buttonZtoA
              materialTextView4 == null -> R.id.materialTextView4
              else -> null
          }
          if (missingId != null) {
              throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
          }
            binding = ColorPickerBottomSheetBinding(
                this as ConstraintLayout,
                btnA2Z,
                btnNewest,
                btnOldest,
                btnZ2A,
                0
            )
        }
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);


        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the sheet spans the full width and is only as tall as its
        // content. Without a dialog or window the method returns unchanged.
        val params: WindowManager.LayoutParams = dialog?.window?.attributes?:return
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {

            buttonNewest.setOnClickListener(this@SortOrderDialogFragment)
            buttonOldest.setOnClickListener(this@SortOrderDialogFragment)
            buttonAtoZ.setOnClickListener(this@SortOrderDialogFragment)
            buttonZtoA.setOnClickListener(this@SortOrderDialogFragment)
            buttonAtoZ.visibility   = if (tabPosition == 1)View.VISIBLE else View.GONE
            buttonZtoA.visibility   = if (tabPosition == 1)View.VISIBLE else View.GONE

            // LiveData delivers its current value on observe, so the stored order is already
            // checked when the sheet opens. Observation ends with the view lifecycle, and a null
            // order leaves every button as it is.
            viewModel?.let { value ->
                value.sortOrder?.let {
                    it.observe(viewLifecycleOwner, { sortOrder ->
                        when (sortOrder) {
                            SortOrder.NEWEST -> {
                                buttonNewest.isChecked = true
                            }
                            SortOrder.OLDEST -> {
                                buttonOldest.isChecked = true
                            }
                            SortOrder.A_TO_Z -> {
                                buttonAtoZ.isChecked = true
                            }
                            SortOrder.Z_TO_A -> {
                                buttonZtoA.isChecked = true
                            }
                            null -> {
                            }
                        }
                    })

                }
            }

        }

    }

    companion object{
        private const val DEFAULT_POSITION = 0


    }

}
