package unnamed;

/** The node of a NodeElement: a BoundNode that holds the element's source and whether it is active. */
public final class BoundKindNode extends BoundNode {
    public BoundKind source;
    public boolean active;
}
