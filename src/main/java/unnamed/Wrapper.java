package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Holds the given Store; getDelegate returns that same instance.
 */
public final class Wrapper implements AnimationSpec3 {
    public final Store delegate;

    public Wrapper(Store delegate) {
        this.delegate = delegate;
    }

    /** CodecHolder2's shared instance (kind 25): it holds no Store. */
    public Wrapper(byte kind) {
        this.delegate = null;
    }

    public final Store getDelegate() {
        return this.delegate;
    }

    /** The interaction this one ends (GuardedCollector takes it off the interactions in force). */
    public final Interaction origin() {
        return (Interaction) this.delegate;
    }
}
