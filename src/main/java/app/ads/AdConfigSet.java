/*
 * Container for parsed ad config: units, load settings, placements.
 */
package app.ads;

import java.util.Map;

public final class AdConfigSet {

    public Map units;

    public AdLoadSettings settings;

    public Map placements;
}
