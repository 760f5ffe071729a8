package unnamed;

/**
 * A value held under a kind (a merged class of the first commit: its other kinds wrap a completer, a
 * provider or a pending frame). Kind 3 holds the attachment installer handoff's encrypted keystore,
 * which AttachmentKeysKt.createHandoffStore hands to its PreferenceStore2.
 */
public final class ChatScope {
    public final Object value;
    public final byte kind;

    public ChatScope(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
