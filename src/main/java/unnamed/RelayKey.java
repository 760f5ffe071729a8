package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a no-argument member (ThunkAction 6: ChatNotificationManager.canPostNotifications,
 * the notification builder's flagSource): invoking it asks the receiver again each time.
 */
public final class RelayKey extends FunctionReferenceImpl implements Function0 {
    public RelayKey(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(((ChatNotificationManager) this.receiver).canPostNotifications());
    }

    /** The receiver the reference is bound to (ChatMuteAction's chat settings backend reads the core so). */
    public final Object get() {
        return getBoundReceiver();
    }
}
