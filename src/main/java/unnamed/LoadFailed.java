package unnamed;

/**
 * The failed outcome of a load, the twin of {@link Loaded}: SuspendTask 5 returns it (with its time to live) when
 * the loader threw, and AccountActivationJob keeps it as a chat's load state when the chat's load failed.
 */
public final class LoadFailed {
    public static final LoadFailed INSTANCE = new LoadFailed();

    private LoadFailed() {
    }

    @Override
    public String toString() {
        return "LoadFailed";
    }
}
