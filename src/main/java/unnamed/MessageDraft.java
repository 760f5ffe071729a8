package unnamed;

/**
 * A user offered to the add-member sheet for the key typed into it (GroupComposableLambda builds one per typed key,
 * as MemberCandidate; a tap adds it, DispatchedLambda 12): the lowercased key, the name shown for it and its npub. Its
 * long press (ActionTask 15) reads it as an eo7, whose value is the key.
 */
public class MessageDraft extends eo7 {
    public final String key;
    public final String displayName;
    public final String npub;

    public MessageDraft(String key, String displayName, String npub) {
        super(key);
        this.key = key;
        this.displayName = displayName;
        this.npub = npub;
    }

    /**
     * The callers' form (DispatchedLambda, GroupComposableLambda): the key, name and npub, then five values that
     * every caller leaves to their defaults (mask 248 marks them) and that no file reads.
     */
    public MessageDraft(String key, String displayName, String npub, Object third, Object fourth, Object fifth, Object sixth,
            boolean seventh, int defaults) {
        this(key, displayName, npub);
    }
}
