package unnamed;

/**
 * The read-aloud media-mix setting as AppStateToggleContent's other kind reads it: its switch shows
 * {@link #enabled}. EnabledState (EnabledPreference's state) is the state it reads.
 */
public abstract class TtsToggle {
    public final boolean enabled;

    protected TtsToggle(boolean enabled) {
        this.enabled = enabled;
    }
}
