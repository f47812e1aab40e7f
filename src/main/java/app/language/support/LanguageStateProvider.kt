package app.language.support

import ck.a_2
import com.evnelia.animation.ui.language.SettingLanguageFragment
import app.adapter.LanguageAdapter
import app.lambdas.SwitchLambda
import kotlin.jvm.internal.m_2

/**
 * Lazily supplies a value chosen by kind.
 */
class LanguageStateProvider(val fragment: SettingLanguageFragment, val kind: Int) : m_2(0),
    a_2 {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 returns the fromSettings argument, and every other kind builds a new adapter.
            0 -> fragment.args.value.fromSettings
            else -> LanguageAdapter(SwitchLambda(fragment, 27))
        }

    }
}
