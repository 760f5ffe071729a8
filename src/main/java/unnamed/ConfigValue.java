/*
 * Immutable value of two longs and a set, with value equality and a hash over all three fields, so
 * equal values hash alike.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set capabilities) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = capabilities;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigValue) {
            ConfigValue cfg = (ConfigValue) obj;
            return this.delta == cfg.delta && this.maxAllowedDelay == cfg.maxAllowedDelay && this.flags.equals(cfg.flags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        long maxDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XORing its high and low halves, then mixed in with
        // multiplier 1000003; for example, the long 0x100000001 folds to 1 ^ 1 = 0.
        return ((((((int) (delta ^ (delta >>> 32))) ^ 1000003) * 1000003) ^ ((int) (maxDelay ^ (maxDelay >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
