package unnamed;

/**
 * A chat's read-receipt state as DragRecognizer's kind 7 takes it (the received messages after the last read one, each
 * passed through DispatchFunction 19 with this state, the chat's id and the account repository, give the ids to mark).
 * The kind only hands it on, and its filter's case is in no file, so no line reads a member of it yet.
 */
public final class ReceiptState {
}
