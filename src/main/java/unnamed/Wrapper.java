package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Holds the given Store; getDelegate returns that same instance.
 */
public final class Wrapper implements Interaction {
    public final Store delegate;

    public Wrapper(Store delegate) {
        this.delegate = delegate;
    }

    public final Store getDelegate() {
        return this.delegate;
    }

    /** The interaction this one ends (GuardedCollector takes it off the interactions in force). */
    public final Interaction origin() {
        return (Interaction) this.delegate;
    }
}
