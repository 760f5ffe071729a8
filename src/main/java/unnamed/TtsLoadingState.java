package unnamed;

/** The read-aloud bar's history state while a load runs (TtsBar's name for ErrorState2). */
public sealed interface TtsLoadingState extends TtsState permits ErrorState2 {
}
