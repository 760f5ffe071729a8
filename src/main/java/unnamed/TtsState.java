package unnamed;

/**
 * The read-aloud bar's history state: the load of older or newer messages that the TTS window
 * runs (TtsBar.renderTtsStatus). TtsLoadingState (ErrorState2) is the load in progress, TtsErrorState a failed load;
 * null while nothing loads, and the bar shows no status line then.
 */
public sealed interface TtsState permits TtsLoadingState, TtsErrorState {
}
