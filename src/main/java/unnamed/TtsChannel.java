package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * The app's channel (read-aloud and the flows' producers: LaunchEachFlow's channel, RetryingEmitter's
 * source), kotlinx.coroutines' BufferedChannel under the name its copied parts (ChannelSegment,
 * ReceiveSelectContinuation, FetchContinuation2, DispatchingFunction) use, with the members they call
 * handed on to the library's.
 */
public final class TtsChannel extends BufferedChannel {
    /** The library's updater of the channel's receive counter. */
    public static final AtomicLongFieldUpdater counterUpdater = libraryUpdater("receivers$volatile$FU");

    private static final Method RECEIVE_CATCHING = receiveCatching();

    // ChannelResult's boxing, whose JVM name Java cannot write (ChannelResult is a value class).
    private static final Method BOX_RESULT = boxing();

    public TtsChannel(int capacity, Function1 onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
    }

    /** A cancelled receiver's cell (ChannelSegment): its index waits for the buffer expansion in progress. */
    public final void cleanupReceiver(long globalIndex) {
        waitExpandBufferCompletion$kotlinx_coroutines_core(globalIndex);
    }

    /** What a receive on the closed channel throws: the close cause, or the library's closed-channel error. */
    public final Throwable receiveException() {
        Throwable cause = getCloseCause();
        return cause != null ? cause : new ClosedReceiveChannelException("Channel was closed");
    }

    /** send on the caller's frame (RetryingEmitter): Unit, or COROUTINE_SUSPENDED. */
    public final Object send(Continuation frame, Object element) {
        return send(element, frame);
    }

    /** receiveCatching on the caller's frame (FetchContinuation2): its result, or COROUTINE_SUSPENDED. */
    public static Object fetch(TtsChannel owner, Continuation frame) {
        try {
            return RECEIVE_CATCHING.invoke(owner, frame);
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A receive's result boxed as the library's ChannelResult (FetchContinuation2 hands it to its caller so). */
    public static Object boxResult(Object holder) {
        try {
            return BOX_RESULT.invoke(null, holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static AtomicLongFieldUpdater libraryUpdater(String name) {
        try {
            Field field = BufferedChannel.class.getDeclaredField(name);
            field.setAccessible(true);
            return (AtomicLongFieldUpdater) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ReceiveChannel.receiveCatching, whose JVM name the library mangles (its result is a value class).
    private static Method receiveCatching() {
        try {
            return ReceiveChannel.class.getMethod("receiveCatching-JP2dKIU", Continuation.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method boxing() {
        try {
            return ChannelResult.class.getMethod("box-impl", Object.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
