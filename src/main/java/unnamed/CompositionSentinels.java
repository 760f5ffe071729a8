package unnamed;

import androidx.compose.runtime.Composer;

/** The runtime's marker for a slot that holds no remembered value yet (Composer.Empty). */
public final class CompositionSentinels {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
