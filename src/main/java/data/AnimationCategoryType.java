package data;

import java.util.Arrays;
import java.util.List;

/**
 * The template categories the new home screen shows as tabs, in tab order; info.title matches the
 * category name of the packs (ignoring case).
 */
public enum AnimationCategoryType {
    BASIC(new Info("Basic")),
    NATURE(new Info("Nature"));

    /**
     * A fixed-size list over values() in declaration order. That order is the tab order, so
     * reordering constants reorders the tabs. add or remove throws.
     */
    public static final List<AnimationCategoryType> entries = Arrays.asList(values());

    public final Info info;

    AnimationCategoryType(Info info) {
        this.info = info;
    }

    /** What the app shows for a category. */
    public static final class Info {
        public final String title;

        public Info(String title) {
            this.title = title;
        }
    }
}
