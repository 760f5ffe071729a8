package unnamed;

/**
 * The popup window flags a popup gets when its caller gives none (StateUpdater 23 reads them as the
 * class is set up): not secure, the popup's security as the window's, solid, focusable.
 */
public final class ScreenFlagsHolder {
    public static final ScreenFlags flags = new ScreenFlags(0, false);

    private ScreenFlagsHolder() {
    }
}
