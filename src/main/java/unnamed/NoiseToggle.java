package unnamed;

/**
 * The read-aloud auto-read default as AppStateToggleContent's kind 0 reads it: its switch shows {@link #enabled}.
 * PrefsState is the state it reads (enabled is its globalDefaultEnabled).
 */
public abstract class NoiseToggle {
    public final boolean enabled;

    protected NoiseToggle(boolean enabled) {
        this.enabled = enabled;
    }
}
