package unnamed;

/** The chooser's "default" choice (ValueEmitter 21 sends it): no explicit value, the default applies. */
public final class DefaultSelection {
    public static final DefaultSelection INSTANCE = new DefaultSelection();

    private DefaultSelection() {
    }
}
