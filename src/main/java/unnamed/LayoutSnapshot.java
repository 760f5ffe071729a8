package unnamed;

/**
 * The layout that a PageIndexState keeps beside its page, offset and count (its `snapshot`
 * field). No file reads a member of it or makes one.
 */
public interface LayoutSnapshot {
}
