package unnamed;

/** The component whose class name names the logger of RequestLogTracker's variant 1. */
public final class LoggedComponent {
}
