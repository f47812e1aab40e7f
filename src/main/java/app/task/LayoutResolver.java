package app.task;

import android.content.Context;

/**
 * Looks up a layout resource by the name a placement's config gives ("admob_native_layout_res").
 */
public final class LayoutResolver {
    private LayoutResolver() {
    }

    /** The layout id, or 0 when the name is empty or no such layout exists. */
    public static int getLayoutId(Context context, String name) {
        // A null or empty name returns 0 without a lookup.
        if (name == null || name.length() == 0) {
            return 0;
        }
        // getIdentifier returns 0 when no layout of that name exists in this package.
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
