package unnamed;

/** Holds the RemoteAction whose click a classified text context menu item offers (f3 kind 25, kind 3). */
public final class zb8 {
    public final Object action;
    public final byte kind;

    public zb8(Object action, byte kind) {
        this.action = action;
        this.kind = kind;
    }
}
