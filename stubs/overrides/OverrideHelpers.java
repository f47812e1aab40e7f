// Stand-in for kotlin-reflect's OverridingUtil helpers (R8-renamed).
package overrides;

public class OverrideHelpers {
    /**
     * Groups first alone; OverridingUtil also takes overridable matches from queue.
     */
    public static java.util.Collection extractOverridableGroup(Object first, java.util.Collection queue, kotlin.jvm.functions.Function1 transform, kotlin.jvm.functions.Function1 onConflict) { java.util.ArrayList result = new java.util.ArrayList(); result.add(first); queue.remove(first); return result; }
    public static Object selectMostSpecific(java.util.Collection candidates, kotlin.jvm.functions.Function1 transform) { return candidates.iterator().next(); }
    public static boolean isMoreSpecific(descriptors.CallableMember first, descriptors.CallableMember second) { return true; }
}
