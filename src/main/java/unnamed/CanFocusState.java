/*
 * A single FocusCapability whose canFocus value lives in a static field. setCanFocus writes it,
 * getCanFocus reads it and throws if nothing was written, reset returns it to the unwritten state,
 * and isWritten reports which state it is in.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;

public final class CanFocusState implements FocusCapability {
    public static final CanFocusState INSTANCE;
    /**
     * Static, so every caller shares this one value; null means it has not been written.
     */
    public static Boolean canFocus;

    public static boolean isWritten() {
        return canFocus != null;
    }

    public static void reset() {
        canFocus = null;
    }

    @Override
    public final boolean getCanFocus() {
        Boolean value = canFocus;
        if (value != null) {
            return value;
        } else {
            throw TextHelper.illegalState("canFocus is read before it is written");
        }
    }

    @Override
    public final void setCanFocus(boolean canFocus) {
        CanFocusState.canFocus = canFocus;
    }

    static {
        INSTANCE = new CanFocusState();
    }
}
