package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A position kept in a state (a {@link PackedOffset}) with what a placed position stands for: SuspendableSupplier 0
 * gives the resolver's value for the position while it is specified, and null before.
 */
public final class OffsetHolder {
    /** What a packed position stands for. */
    public interface Resolver {
        Object resolve(long packed);
    }

    public final MutableState offsetState;
    public final Resolver resolver;

    public OffsetHolder(MutableState offsetState, Resolver resolver) {
        this.offsetState = offsetState;
        this.resolver = resolver;
    }
}
