package unnamed;

/** Holds a text context menu item's leading icon source for f3 kind 25 (kinds 0 and 1 an action's Drawable, kind 2 a g29 item). */
public final class f29 {
    public final Object icon;
    public final byte kind;

    public f29(Object icon, byte kind) {
        this.icon = icon;
        this.kind = kind;
    }
}
