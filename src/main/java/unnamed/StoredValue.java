package unnamed;

/**
 * A value kept in a linked map's entry (LinkedMapEntry). No file calls a member of its own.
 */
public interface StoredValue {
}
