/*
 * Fixed, ascending list of thirteen percentage labels; Arrays.asList makes it fixed-size, so
 * adding to it throws.
 */
package app.ui2;

import java.util.List;

public abstract class PercentLabels {
    public static final List<String> percentages = java.util.Arrays.asList(new String[]{"2%", "8%", "20%", "27%", "41%", "48%", "56%", "60%", "69%", "75%", "82%", "93%", "99%"});
}
