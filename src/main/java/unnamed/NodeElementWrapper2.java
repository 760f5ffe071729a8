/*
 * Hands out the one node held by its NodeHolder instead of building a new one, and compares only
 * by identity.
 */
package unnamed;

public final class NodeElementWrapper2 extends o36 {

    public final NodeHolder source;

    public NodeElementWrapper2(NodeHolder nodeHolder) {
        this.source = nodeHolder;
    }

    @Override
    public final g36 a() {
        return this.source.node;
    }

    @Override
    public final void b(g36 node) {
        // The cast fails with a ClassCastException for a node that is not a k43; nothing else is
        // updated.
        k43 castNode = (k43) node;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return this.source.node.hashCode();
    }
}
