/*
 * Small value holding a SecureFlagPolicy plus a boolean flag, compared and hashed on both.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class InheritMode {
    public final boolean flag;
    public final SecureFlagPolicy mode;

    /**
     * With this constructor flag is always true.
     */
    public InheritMode(SecureFlagPolicy placement) {
        this.mode = placement;
        this.flag = true;
    }

    public InheritMode(int i) {
        // Only bit 0 of i matters: 1 or 3 gives flag true, 0 or 2 gives false, and mode is fixed
        // to Placement.Inherit.
        boolean z = (i & 1) != 0;
        this.mode = Placement.Inherit;
        this.flag = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InheritMode)) {
            return false;
        }
        InheritMode inheritMode = (InheritMode) obj;
        return this.mode == inheritMode.mode && this.flag == inheritMode.flag;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is the constant 1231, so it shifts every hash equally; flag
        // affects the hash only through HashCombiner.combine.
        return Boolean.hashCode(true) + HashCombiner.combine(this.mode.hashCode() * 31, 29791, this.flag);
    }
}
