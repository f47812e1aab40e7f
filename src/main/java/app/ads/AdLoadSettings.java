/*
 * Mutable ad loading options; enabled starts true, others unset.
 */
package app.ads;

public final class AdLoadSettings {

    public int priority;

    public Integer timeout;

    public boolean collapsed;

    public boolean enabled = true;
}
