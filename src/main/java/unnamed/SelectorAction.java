package unnamed;

/** The merged lambda that ComposeRenderUtils keeps as its SecondaryScheduler (kind 2); nothing calls it. */
public final class SelectorAction {
    public final byte kind;

    public SelectorAction(byte kind) {
        this.kind = kind;
    }
}
