package unnamed;

/** A view node that a ViewFactory builds. No file calls a member of its own. */
public interface ViewNode {
}
