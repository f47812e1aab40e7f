// Stand-in for Google datatransport's SchedulerConfig.ConfigValue.
package hb;

public class ConfigValue {
    public Long delta;
    public Long maxAllowedDelay;
    public java.util.Set flags;
    public ConfigValue(Long delta, Long maxAllowedDelay, java.util.Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
