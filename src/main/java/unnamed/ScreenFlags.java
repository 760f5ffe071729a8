/*
 * Builds an immutable set of window parameters: a layout flag word, whether secure handling is
 * inherited, visibility, focusability and a fixed type. The two mask-based constructors decode
 * bits of an int and delegate to the main constructor, which assembles the flag word. equals and
 * hashCode cover all six fields.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class ScreenFlags {

    public final int flags;
    public final boolean inheritSecurity;
    public final boolean enabled;
    public final boolean visible;
    public final boolean focusable;
    public final short type;

    public ScreenFlags(int mask, boolean flagSecure) {
        // Bit 1 of mask forces flagSecure to false, bit 4 sets visible and bit 8 sets notSolid;
        // placement is Inherit and focusable is true.
        this((mask & 1) != 0 ? false : flagSecure, (mask & 4) != 0, Placement.Inherit, true, (mask & 8) != 0);
    }

    /**
     * extra is not read. flagSecure is always false, so bit 8 is always set in flags, and bit 0x20
     * selects notSolid.
     */
    public ScreenFlags(int mask, int extra, boolean isStudio) {
        this(false, (mask & 4) != 0, Placement.Inherit, isStudio, (mask & 0x20) != 0);
    }

    public ScreenFlags(boolean flagSecure, boolean isPrivate, SecureFlagPolicy placement, boolean isStudio, boolean notSolid) {
        ProvidableCompositionLocal key = ThemeKeys.local;
        // Window layout flags; 8192 marks the window as secure.
        int flags = (!flagSecure ? 262152 : 262144) ;
        if (placement == Placement.SecureOn) {
            flags |= 8192;
        }
        boolean inherit = (placement == Placement.Inherit);
        // Example: flagSecure false, placement SecureOn and notSolid false give 262152 | 8192 |
        // 512 = 270856.
        if (!notSolid) {
            flags |= 512;
        }
        this.flags = flags;
        this.inheritSecurity = inherit;
        this.enabled = true;
        this.visible = isPrivate;
        this.focusable = isStudio;
        this.type = 1002;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenFlags)) {
            return false;
        }
        ScreenFlags flags = (ScreenFlags) obj;
        return this.flags == flags.flags && this.inheritSecurity == flags.inheritSecurity && this.enabled == flags.enabled && this.visible == flags.visible && this.focusable == flags.focusable && this.type == flags.type;
    }

    @Override
    public int hashCode() {
        // Folds the fields through HashCombiner.combine in declaration order, with a constant
        // false before type, so instances equal under equals hash alike.
        return (HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.flags * 31, 31, inheritSecurity), 31, enabled), 31, visible), 31, focusable), 31, false) + this.type) * 31;
    }
}
