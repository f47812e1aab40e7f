package animation.adapter

import adapter.BackgroundAdapter
import callbacks.BackgroundSelectListener
import com.evnelia.animation.ui.background.ChooseBackgroundFragment

/**
 * The background list of the choose-background screen: a tap selects the background in the
 * screen's view model.
 */
class ChooseBackgroundAdapter(fragment: ChooseBackgroundFragment) : BackgroundAdapter(
    BackgroundSelectListener(
        1, fragment, ChooseBackgroundFragment::class.java, "selectBackground",
        "selectBackground(Lcom/evnelia/animation/model/BackgroundModel;)V", 0
    )
)
