package unnamed;

/**
 * The chat list's order inputs as one identity: ChatListScreen makes a new one whenever its
 * OrderInputs change, and a PendingOrder made for another one is dropped. ChipRowLambda's
 * OrderSnapshot (entries) is another class.
 */
public final class ChatOrderSnapshot {
}
