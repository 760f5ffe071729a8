package unnamed;

/** The camera session's mode state (SurfaceSession.modeState, SwitchTask 10): whether a config has been set for the session. */
public final class SummaryBuilder {
    public volatile boolean configured;

    public boolean isConfigured() {
        return this.configured;
    }
}
