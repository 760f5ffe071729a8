package unnamed;

/** The slot that holds the text field's host node while it is attached (ScopedAction 1 reads it; null when detached). */
public final class NodeProvider {
    public HostNode node;
}
