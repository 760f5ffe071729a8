/*
 * Wraps a native subscription handle reached through UniffiLib and counts references so that the
 * explicit free happens after destroy or close, and only once no call still holds the handle.
 * callCounter starts at 1 for the object's own reference. snapshot, next and callWithPointer$app
 * each raise it with a compare-and-set loop, hand a fresh clone from uniffiClonePointer to native
 * code, and lower it in a finally block. The decrement that reaches zero calls cleanable.clean,
 * which runs UniffiCleanAction to free the handle. snapshot lifts a list synchronously, while next
 * starts a native future and passes it to uniffiRustCallAsync.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.Logger2;
import unnamed.MessageValueConverter;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public class MessagesSubscription
implements Disposable, AutoCloseable, MessagesSubscriptionInterface
{

    public static final int $stable = 0;
    public static final MessagesSubscription.Companion Companion = new MessagesSubscription.Companion((DefaultConstructorMarker) null);
    /**
     * Null when built through the NoPointer constructor; then uniffiClonePointer throws and the
     * clean action frees nothing.
     */
    private final Pointer pointer;
    /**
     * 1 for the object itself plus one per call in progress; 0 means the handle is freed and no
     * new call may start.
     */
    private final AtomicLong callCounter;
    /**
     * Makes destroy drop the object's own reference only once, however often destroy or close is
     * called.
     */
    private final AtomicBoolean wasDestroyed;
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Example: with no call running, the count goes from 1 to 0 and the handle is freed here; if a
     * call holds it, 2 becomes 1 and that call's finally block frees it.
     */
    @Override
    public void destroy() {
        boolean destroyedNow = this.wasDestroyed.compareAndSet(false, true);
        if (destroyedNow) {
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean();
            }
        }

    }

    /**
     * Lets try-with-resources release the object; it only delegates to destroy.
     */
    @Override
    public synchronized void close() {
        this.destroy();
    }

    public final Pointer getPointer() {
        return this.pointer;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    @Override
    public Object next(Continuation $completion) {
        return MessagesSubscription.next$suspendImpl(this, $completion);
    }

    /**
     * Logs and returns null if the object is already freed or the counter is at Long.MAX_VALUE.
     */
    @Override
    public List<AppMessageRecordFfi> snapshot() {
        FfiConverterSequenceTypeAppMessageRecordFfi converter = FfiConverterSequenceTypeAppMessageRecordFfi.INSTANCE;
        // Retries when another thread changes the count between get and compareAndSet, so no
        // concurrent change is lost.
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            // One more would wrap to a negative count, so the call is refused.
            if (count == Long.MAX_VALUE) {
                Logger2.error(this.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue value;
                try {
                    Pointer clonedPointer = this.uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
                    value = UniffiLib.Companion.getINSTANCE$app()
                            .uniffi_marmot_uniffi_fn_method_messagessubscription_snapshot(clonedPointer, callStatus);
                    // If the status reports failure this throws; the finally block still releases
                    // the count and lift is never reached.
                    Marmot_uniffiKt.uniffiCheckCallStatus(handler, callStatus);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }
                // Lifting happens after the count is released, so converting the buffer does not
                // hold the handle.
                return (List<AppMessageRecordFfi>) ((FfiConverterRustBuffer) converter).lift(value);
            }
        }
        Logger2.error(this.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    public MessagesSubscription(Pointer pointer) {
        super();
        this.pointer = pointer;
        this.callCounter = new AtomicLong(1L);
        this.wasDestroyed = new AtomicBoolean(false);
        UniffiCleaner cleaner = UniffiLib.Companion.getCLEANER$app();
        Pointer cleanPointer = this.pointer;
        // Registered at construction, so the clean action exists before any decrement can reach
        // zero.
        this.cleanable = cleaner.register(this, new MessagesSubscription.UniffiCleanAction(cleanPointer));
    }

    public MessagesSubscription(NoPointer noPointer) {
        super();
        this.pointer = null;
        this.callCounter = new AtomicLong(1L);
        this.wasDestroyed = new AtomicBoolean(false);
        UniffiCleaner cleaner = UniffiLib.Companion.getCLEANER$app();
        Pointer cleanPointer = null;
        this.cleanable = cleaner.register(this, new MessagesSubscription.UniffiCleanAction(cleanPointer));
    }

    /**
     * Static bridges for the future protocol: poll asks the native future to report through
     * callback, complete reads its result buffer and fills callStatus, free releases the future,
     * and lift converts a buffer to MessageUpdateFfi.
     */
    public static RustBuffer.ByValue completeNext(long future, UniffiRustCallStatus callStatus) {
        return next$lambda$2(future, callStatus);
    }

    public static Unit freeNext(long future) {
        return next$lambda$3(future);
    }

    public static MessageUpdateFfi liftNext(RustBuffer.ByValue value) {
        return next$lambda$4(value);
    }

    public static Unit pollNextFuture(long future, UniffiRustFutureContinuationCallback callback, long continuationData) {
        return next$lambda$1(future, callback, continuationData);
    }

    private static final Unit next$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long continuationData) {
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuationData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue next$lambda$2(long future, UniffiRustCallStatus callStatus) {
        return UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, callStatus);
    }

    private static final Unit next$lambda$3(long future) {
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    private static final MessageUpdateFfi next$lambda$4(RustBuffer.ByValue value) {
        return (MessageUpdateFfi) ((FfiConverterRustBuffer) FfiConverterOptionalTypeMessageUpdateFfi.INSTANCE)
                .lift(value);
    }

    /**
     * The count covers only the creation of the native future; waiting on it happens in
     * uniffiRustCallAsync after the finally block has released the count.
     */
    public static Object next$suspendImpl(MessagesSubscription subscription, Continuation $completion) {
        while (true) {
            long count = subscription.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Logger2.error(subscription.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            if (subscription.callCounter.compareAndSet(count, 1L + count)) {
                long rustFuture;
                try {
                    Pointer clonedPointer = subscription.uniffiClonePointer();
                    rustFuture = UniffiLib.Companion.getINSTANCE$app()
                            .uniffi_marmot_uniffi_fn_method_messagessubscription_next(clonedPointer);
                } finally {
                    if (subscription.callCounter.decrementAndGet() == 0L) {
                        subscription.cleanable.clean();
                    }
                }
                // The lambdas unbox the Long arguments for pollNextFuture and completeNext. The
                // two MessageValueConverter instances, the null error handler and the continuation
                // are passed as given, and the result is returned unchanged.
                return Marmot_uniffiKt.uniffiRustCallAsync(rustFuture,
                        (obj, obj2, obj3) -> MessagesSubscription.pollNextFuture((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3), (first, second) -> MessagesSubscription.completeNext((Long) first, (UniffiRustCallStatus) second),
                        new MessageValueConverter((byte) 10), new MessageValueConverter((byte) 11),
                        UniffiNullRustCallStatusErrorHandler.INSTANCE, $completion);
            }
        }
        Logger2.error(subscription.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    // Holds an extra call reference so the native object is not freed while the block runs.
    public final <R> R callWithPointer$app(Function1 block) {
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Logger2.error(this.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                try {
                    // The count stays raised until the block returns or throws, including when
                    // uniffiClonePointer itself throws.
                    return (R) block.invoke(this.uniffiClonePointer());
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }
            }
        }
        Logger2.error(this.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    /**
     * requireNonNull throws NullPointerException for an object made with the NoPointer
     * constructor; otherwise each call obtains a separate native clone and checks its call status
     * before returning it.
     */
    public final Pointer uniffiClonePointer() {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLib.Companion.getINSTANCE$app();
        Pointer ownPointer = Objects.requireNonNull(this.pointer);
        Pointer clonedPointer = lib.uniffi_marmot_uniffi_fn_clone_messagessubscription(ownPointer, callStatus);
        Marmot_uniffiKt.uniffiCheckCallStatus(handler, callStatus);
        return clonedPointer;
    }

    /**
     * Empty Kotlin companion holder; the DefaultConstructorMarker constructor only forwards to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static and holding only the pointer, so the action registered with the cleaner keeps no
     * reference to the subscription.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final Pointer pointer;

        @Override
        public void run() {
            Pointer freedPointer = this.pointer;
            if (freedPointer != null) {
                UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
                UniffiLib.Companion.getINSTANCE$app()
                        .uniffi_marmot_uniffi_fn_free_messagessubscription(freedPointer, callStatus);
                Marmot_uniffiKt.uniffiCheckCallStatus(handler, callStatus);
            }

        }

        public UniffiCleanAction(Pointer pointer) {
            this.pointer = pointer;
        }
    }

}
