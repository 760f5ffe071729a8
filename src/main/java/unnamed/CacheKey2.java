/*
 * Value key bundling a Context, a Density, a duration in nanoseconds and a LayoutSpec. Its equals
 * and hashCode cover all four, so it can key a hashed lookup.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.unit.Density;

public final class CacheKey2 {
    public final Context context;
    public final Density settings;
    public final long durationNanos;
    public final LayoutSpec spec;

    public CacheKey2(Context context, Density settings, long durationNanos, LayoutSpec spec) {
        this.context = context;
        this.settings = settings;
        this.durationNanos = durationNanos;
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        Class type = value != null ? value.getClass() : null;
        // Requires an exact class match, so an instance of any subclass never equals a CacheKey2.
        if (CacheKey2.class.equals(type)) {
            value.getClass();
            CacheKey2 other = (CacheKey2) value;
            if (BoxModifierFactory.equalsNullSafe(this.context, other.context) && BoxModifierFactory.equalsNullSafe(this.settings, other.settings)) {
                int hashSeed = ColorValue.hashSeed;
                return ActivityTime.sameValue(this.durationNanos, other.durationNanos) && this.spec.equals(other.spec);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash chain: the context hash times 31 plus the settings hash, times 31; then
        // ObjectHelper.hashLong mixes in the duration, and the spec hash is added, so every field
        // equals compares feeds the hash.
        int base = (this.settings.hashCode() + (this.context.hashCode() * 31)) * 31;
        int hashSeed = ColorValue.hashSeed;
        return this.spec.hashCode() + ObjectHelper.hashLong(base, 31, this.durationNanos);
    }
}
