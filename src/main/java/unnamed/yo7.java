package unnamed;

import androidx.compose.runtime.Recomposer;

/** compose runtime's Recomposer.State under R8's name (MultiCaseFunction2 24, dp7): the states the copy names. */
public final class yo7 {
    public static final Recomposer.State ShutDown = Recomposer.State.ShutDown;
    /** A recomposer before it runs (dp7's first state). */
    public static final Recomposer.State Inactive = Recomposer.State.Inactive;

    private yo7() {
    }
}
