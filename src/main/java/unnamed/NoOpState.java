/*
 * Modifier element whose nodes are NoOpStateNode. Updating a node does nothing, and equality is by
 * identity with a fixed hash.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class NoOpState extends o36 {
    public static final NoOpState INSTANCE = new NoOpState();

    @Override
    public final Modifier.Node a() {
        return new NoOpStateNode();
    }

    @Override
    public final void b(Modifier.Node g36Var) {
        // The node carries no state, so the update only casts it.
        NoOpStateNode node = (NoOpStateNode) g36Var;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, which accepts only the same object.
        return -659549572;
    }

    public NoOpState() {
    }
}
