package unnamed;

/**
 * The mode a MessageRangeGate advances or removes a position under (tryAdvance, tryRemove). No file
 * reads a member of its own or names a constant.
 */
public interface h68 {
}
