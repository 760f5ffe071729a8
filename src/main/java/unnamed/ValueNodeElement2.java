/*
 * Modifier element carrying one i25 state: a creates a yf8 node holding it, and b copies it onto
 * an existing node. equals compares the state by identity, while hashCode uses the state's own
 * hashCode.
 */
package unnamed;

public final class ValueNodeElement2 extends o36 {
    public final i25 state;

    public ValueNodeElement2(i25 state) {
        this.state = state;
    }

    @Override
    public final g36 a() {
        yf8 node = new yf8();
        node.n0 = state;
        return node;
    }

    @Override
    public final void b(androidx.compose.ui.Modifier.Node node) {
        ((yf8) node).n0 = this.state;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ValueNodeElement2 && this.state == ((ValueNodeElement2) other).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
