package unnamed;

/**
 * The read-aloud window's history load that failed (TtsBar shows tts_bar_history_error for it): an ErrorState,
 * which carries the side that failed.
 */
public abstract sealed class TtsErrorState implements TtsState permits ErrorState {
}
