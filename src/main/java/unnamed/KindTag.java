package unnamed;

/** The key of a modifier-local value in a layout node's entry table (DispatchAction); no member is read. */
public interface KindTag {
}
