package unnamed;

import androidx.compose.runtime.Composer;

/** The runtime's marker for a slot that holds no remembered value yet (Composer.Empty). */
public final class iq1 {
    public static final Object a = Composer.Companion.getEmpty();
}
