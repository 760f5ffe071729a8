/*
 * A singleton function reference to TtsChannel's processResultSelectReceive, used as a select
 * result processor. It returns the received value unchanged, unless that value is the closed
 * token; in that case it throws the channel's receive exception.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiveSelectContinuation extends FunctionReferenceImpl implements Function3 {
    /**
     * The reference has arity 3; invoke ignores its second argument.
     */
    public static final ReceiveSelectContinuation INSTANCE = new ReceiveSelectContinuation(3, TtsChannel.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object scope, Object scope2, Object obj) {
        try {
            TtsChannel channel = (TtsChannel) scope;
            AtomicLongFieldUpdater counterUpdater = TtsChannel.counterUpdater;
            channel.getClass();
            // A closed token is reported through the channel's receive exception
            if (obj == ChannelTokens.closed) {
                throw channel.receiveException();
            }
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ReceiveSelectContinuation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
