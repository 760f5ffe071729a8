package unnamed;

import androidx.compose.animation.ExitTransition;

/** animation's empty exit transition under the name OpcodeFunction reads it by. */
public final class ExitAnim {
    public static final ExitTransition none = ExitTransition.Companion.getNone();

    private ExitAnim() {
    }
}
