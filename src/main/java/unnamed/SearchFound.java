package unnamed;

/** The lookup found an account: its pubkey or npub, which the chat list may know as a chat. */
public record SearchFound(String target) implements SearchOutcome {
}
