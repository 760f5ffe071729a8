package unnamed;

/** The read-aloud's media-mix setting's value (EnabledPreference.state): whether it mixes, and at which volume. */
public class EnabledState extends TtsToggle {
    public final TtsVolume volume;

    public EnabledState(boolean enabled, TtsVolume volume) {
        super(enabled);
        this.volume = volume;
    }

    /** A copy with the given values; bit 1 of mask keeps the state's enabled, bit 2 its volume. */
    public static EnabledState copy(EnabledState state, boolean enabled, TtsVolume volume, int mask) {
        return new EnabledState((mask & 1) != 0 ? state.enabled : enabled, (mask & 2) != 0 ? state.volume : volume);
    }
}
