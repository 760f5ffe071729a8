package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a receiver's no-argument member, chosen by kind: 1 is the chat list's connection
 * check, ChatRepository.revalidateConnectionReadiness (ConnectionStatusContent hands it to the
 * connection bar's readiness check); 2 is a function handed in as the receiver (PlaybackSession wraps
 * TtsController's release of the audio focus when playback ends). notifyChanged is the same call under
 * the name a listener is told with (PlaybackSession's finish and failure).
 */
public final class ClientSupplier extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public ClientSupplier(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ((ChatRepository) this.receiver).revalidateConnectionReadiness();
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.receiver).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClientSupplier: no member for kind " + this.kind);
        }
    }

    public final void notifyChanged() {
        invoke();
    }
}
