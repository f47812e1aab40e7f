package consent

import com.veltelix.ads.AdmobOpenAppManager
import kotlin.jvm.internal.Lambda

/**
 * Lazily created ad module objects, selected by slot index; the remaining slots have no value.
 */
class ManagerFactory(private val ordinal: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Every call to slot 0 or 1 builds a new object; slot 2 throws if the open-app manager
     * instance is null.
     */
    override fun invoke(): Any? = when (ordinal) {
        0 -> ConsentHelper()
        1 -> HashMap<Any?, Any?>()
        2 -> AdmobOpenAppManager.instance!!
        // Slots 3 and 4 deliberately yield null.
        3 -> null
        4 -> null
        else -> null
    }

    companion object {
        @JvmField val EMPTY_MAP = ManagerFactory(1)
        @JvmField val DEFAULT_HOLDER = ManagerFactory(0)
        @JvmField val SLOT_FOUR = ManagerFactory(4)
        @JvmField val SLOT_THREE = ManagerFactory(3)
        @JvmField val OPEN_APP_MANAGER = ManagerFactory(2)
    }
}
