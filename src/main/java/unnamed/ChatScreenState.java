package unnamed;

/** The chat screen's state as ContentLambda6 captures it; no member is read. */
public interface ChatScreenState {
}
