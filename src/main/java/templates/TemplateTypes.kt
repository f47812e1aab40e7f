package templates

import android.content.Context

/**
 * Native ad templates are layouts named in the ad config.
 */
object TemplateTypes {
    /** The layout resource named templateType, or 0 when there is none. */
    @JvmStatic
    fun parse(context: Context, templateType: String?): Int {
        if (templateType.isNullOrEmpty()) return 0
        // getIdentifier returns 0 when no layout has that name, the same result as a null name.
        return context.resources.getIdentifier(templateType, "layout", context.packageName)
    }
}
