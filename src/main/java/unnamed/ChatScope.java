package unnamed;

import javax.inject.Provider;

/**
 * A value held under a kind (a merged class of the first commit: its other kinds wrap a completer, a
 * provider or a pending frame). Kind 3 holds the attachment installer handoff's encrypted keystore,
 * which AttachmentKeysKt.createHandoffStore hands to its PreferenceStore2. Kind 1 is a provider whose
 * delegate is set once after it is made (Dagger's DelegateFactory: ChatDependencies makes its three chat
 * scopes before the providers they hand on to).
 */
public final class ChatScope {
    public final Object value;
    public final byte kind;
    public volatile Provider delegate;

    public ChatScope(byte kind) {
        this(null, kind);
    }

    public ChatScope(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    public static void setDelegate(ChatScope scope, Provider delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        if (scope.delegate != null) {
            throw new IllegalStateException();
        }
        scope.delegate = delegate;
    }
}
