/*
 * Describes a modifier element that creates gr3 nodes tied to a dr3 and, on update, moves an
 * existing node from its old dr3 to the new one; equality and hash depend only on the dr3.
 */
package unnamed;

final class FocusRequesterNodeElement extends o36 {
    public final dr3 focusRequester;

    public FocusRequesterNodeElement(dr3 focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final g36 a() {
        gr3 node = new gr3();
        node.n0 = this.focusRequester;
        return node;
    }

    @Override
    public final void b(g36 node) {
        gr3 requesterNode = (gr3) node;
        // l runs on the old requester's a before n0 is overwritten, because after the assignment
        // the old one can no longer be reached through the node; c then registers the node with
        // the new one.
        requesterNode.n0.a.l(requesterNode);
        requesterNode.n0 = this.focusRequester;
        this.focusRequester.a.c(requesterNode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusRequesterNodeElement)) {
            return false;
        }
        if (uo4.l(this.focusRequester, ((FocusRequesterNodeElement) obj).focusRequester)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ')';
    }
}
