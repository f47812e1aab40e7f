package settings

import androidx.fragment.app.Fragment
import model.BackgroundType

/**
 * Holds the colour picked for a setting; SwitchLambda (kinds 24, 25) sets it from a picker value.
 */
class ColorSettingFragment : Fragment() {
    /**
     * This is null until a colour is picked, so readers must handle null.
     */
    var colorSelection: BackgroundType? = null
}
