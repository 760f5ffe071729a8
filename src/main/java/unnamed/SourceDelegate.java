package unnamed;

/** A source's delegate (SessionHolder.requireDelegate): it resolves the node it stands for. */
public interface SourceDelegate {
    DelegateNode resolveNode();
}
