package unnamed;

/** The scope a ViewFactory builds a node in. No file calls a member of its own. */
public interface ViewScope {
}
