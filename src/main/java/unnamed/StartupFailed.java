package unnamed;

/** The start failed (BootstrapCoroutine 11: a stage exceeded its deadline): the error to show. */
public final class StartupFailed {
    public final AppErrors.Failure error;

    public StartupFailed(AppErrors.Failure error) {
        this.error = error;
    }
}
