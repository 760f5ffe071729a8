package unnamed;

/** What a NodeElement's node is bound to (its source, compared by reference); no member of it is called. */
public interface BoundKind {
}
