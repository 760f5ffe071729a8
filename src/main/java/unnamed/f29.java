package unnamed;

/** A text context menu item's leading icon content (f3 kind 25): kind 0 and 1 draw an action's Drawable, kind 2 a g29 item's icon attribute. */
public final class f29 {
    public final Object icon;
    public final byte kind;

    public f29(Object icon, byte kind) {
        this.icon = icon;
        this.kind = kind;
    }
}
