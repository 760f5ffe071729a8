package unnamed;

/** The start is still loading (the app controller's startup state until a stage ends or fails). */
public final class StartupLoading {
    public static final StartupLoading INSTANCE = new StartupLoading();

    private StartupLoading() {
    }
}
