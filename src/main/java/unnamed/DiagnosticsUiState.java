package unnamed;

/** The diagnostics screen's state that ComposableLambdaImpl2 hands to its content; no member is read. */
public interface DiagnosticsUiState {
}
