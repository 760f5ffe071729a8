package unnamed;

/** A scrolling list's settings as StateMachineTask 17 reads them: the axis it scrolls along. */
public final class ScrollSettings {
    public final LayoutAxis orientation;

    public ScrollSettings(LayoutAxis orientation) {
        this.orientation = orientation;
    }
}
