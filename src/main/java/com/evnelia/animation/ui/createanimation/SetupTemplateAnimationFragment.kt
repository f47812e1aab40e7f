/*
 * Sets up the free-animation setup screen once its views exist. It logs the screen, bounds the fps
 * picker and the name field, and sends create, increase, decrease and back events to callbacks
 * that are told apart only by an index.
 */
package com.evnelia.animation.ui.createanimation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.animation.callbacks.SetupTemplateBackRunnable
import app.animation.callbacks.SetupTemplateClickListener
import android.text.InputFilter
import app.ui.binding.ThemedBindingFragment
import com.evnelia.animation.databinding.SetupTemplateBinding
import util.AppUtils

/**
 * Sets up a new free animation: its name (at most 30 characters) and frames per second (1 to 24,
 * starting at 6); create opens the create-animation screen with them.
 */
class SetupTemplateAnimationFragment : ThemedBindingFragment<SetupTemplateBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SetupTemplateBinding =
        SetupTemplateBinding.inflate(inflater, container, false)

    override fun setupViews() {
        logShowScreen("setup_template_show", null)
        binding.fpsPicker.minValue = 1
        binding.fpsPicker.maxValue = 24
        // Min and max are set first, so the starting 6 lies inside the range the picker accepts.
        binding.fpsPicker.value = 6
        binding.nameInput.filters = arrayOf(InputFilter.LengthFilter(30))
        binding.buttonCreate.setOnClickListener(SetupTemplateClickListener(this, 0))
        binding.buttonIncrease.setOnClickListener(SetupTemplateClickListener(this, 1))
        binding.buttonDecrease.setOnClickListener(SetupTemplateClickListener(this, 2))
        // The toolbar's navigation arrow and the system back press use the same callback class
        // with different indexes, 0 and 1.
        binding.toolbar.setNavigationOnClickListener { SetupTemplateBackRunnable(this, 0).run() }
        AppUtils.handleBackPressed(this, SetupTemplateBackRunnable(this, 1))
    }

    companion object {
        const val initialValue = 0
    }
}
