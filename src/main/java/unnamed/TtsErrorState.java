package unnamed;

/** The read-aloud window's history load that failed (TtsBar shows tts_bar_history_error for it). */
public final class TtsErrorState implements TtsState {
}
