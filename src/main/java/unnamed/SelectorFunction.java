package unnamed;

/** The merged lambda that ComposeRenderUtils keeps as its PrimaryScheduler (kind 5); nothing calls it. */
public final class SelectorFunction {
    public final byte kind;

    public SelectorFunction(byte kind) {
        this.kind = kind;
    }
}
