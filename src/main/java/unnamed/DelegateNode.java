package unnamed;

/** The node a source's delegate resolves to (SessionHolder.requireDelegate hands it out). */
public interface DelegateNode {
}
