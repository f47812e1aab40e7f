/*
 * Acts as a no-argument function whose result depends on kind: 0 returns the fragment's
 * args.fromSettings, and any other kind builds a new LanguageAdapter around SwitchLambda(fragment,
 * 27).
 */
package app.language.support

import com.evnelia.animation.ui.language.SettingLanguageFragment
import animation.adapter.LanguageAdapter
import app.lambdas.SwitchLambda
import kotlin.jvm.internal.Lambda

class LanguageStateProvider(val fragment: SettingLanguageFragment, val kind: Int) : Lambda<Any?>(0),
    () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.args.fromSettings
            else -> LanguageAdapter(SwitchLambda(fragment, 27))
        }

    }
}
