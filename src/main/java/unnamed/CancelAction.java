package unnamed;

/** The app start's loading state (LoadingState) under the name MainShellViewModel reads it by. */
public final class CancelAction {
    public static final LoadingState INSTANCE = LoadingState.INSTANCE;

    private CancelAction() {
    }
}
