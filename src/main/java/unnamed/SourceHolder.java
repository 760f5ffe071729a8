package unnamed;

import androidx.compose.runtime.State;

/**
 * What a state made by DispatchingCallback 0 is bound to: its owner, whose provider gives the range the state
 * covers at first.
 */
public final class SourceHolder {
    public final Owner owner;

    public SourceHolder(Owner owner) {
        this.owner = owner;
    }

    /** The owner of a SourceHolder: [provider] gives its current range (an EmptyIntRange). */
    public static final class Owner {
        public final State provider;

        public Owner(State provider) {
            this.provider = provider;
        }
    }
}
