package unnamed;

/**
 * A scanned link as LinkParser reads it (ScopedAction 15): a profile to chat with (GroupLink), one of
 * the device's accounts by its secret key (AccountLink), another Nostr entity (UnsupportedLink) or no
 * Nostr text at all (InvalidLink.INSTANCE).
 */
public interface LinkResult {
}
