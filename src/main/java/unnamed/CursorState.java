package unnamed;

/**
 * The cursor states that ToggleContinuation (ToggleState.toggle's frame) keeps across its suspension. The toggle
 * that this project writes keeps none of its own, so nothing reads them: the type alone is what the frame names.
 */
public final class CursorState {
}
