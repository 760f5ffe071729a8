/*
 * Owns a native handle reached through UniffiLib and frees it explicitly once the object's own
 * reference and every in-flight call have released callCounter. The count starts at 1. next and
 * callWithPointer$app each add one through a compare-and-set loop before cloning the pointer, and
 * subtract it in finally. destroy or close subtract the object's share a single time. Reaching
 * zero calls cleanable.clean, which runs UniffiCleanAction. next only creates a native future here
 * and leaves polling, completion, freeing and lifting to uniffiRustCallAsync through four adapter
 * objects.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.CompleteAdapter;
import kotlin.jvm.functions.Function1;
import unnamed.Logger2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FreeAdapter;
import unnamed.LiftAdapter;
import unnamed.SwitchedFunctionAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class NotificationsSubscription
implements Disposable, AutoCloseable, NotificationsSubscriptionInterface
{

    public static final int $stable = 0;
    /**
     * Native handle, or null from the NoPointer constructor, in which case cloning throws and
     * cleaning does nothing.
     */
    private final Pointer pointer;
    /**
     * Object reference plus active calls; once it is 0, every later call logs and returns null.
     */
    private final AtomicLong callCounter;
    /**
     * Guards destroy so that repeated destroy or close calls decrement the counter at most once.
     */
    private final AtomicBoolean wasDestroyed;
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Only the compareAndSet winner decrements; the handle is freed here only if no call is in
     * progress at that moment.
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
     * Synchronized delegate to destroy for try-with-resources; destroy itself works through its
     * atomics.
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
        return NotificationsSubscription.next$suspendImpl(this, $completion);
    }

    public NotificationsSubscription(Pointer pointer) {
        super();
        this.pointer = pointer;
        this.callCounter = new AtomicLong(1L);
        this.wasDestroyed = new AtomicBoolean(false);
        UniffiCleaner cleaner = UniffiLib.Companion.getCLEANER$app();
        Pointer cleanPointer = this.pointer;
        // The clean action is registered before any method can drive the count to zero.
        this.cleanable = cleaner.register(this, new NotificationsSubscription.UniffiCleanAction(cleanPointer));
    }

    public NotificationsSubscription(NoPointer noPointer) {
        super();
        this.pointer = null;
        this.callCounter = new AtomicLong(1L);
        this.wasDestroyed = new AtomicBoolean(false);
        UniffiCleaner cleaner = UniffiLib.Companion.getCLEANER$app();
        Pointer cleanPointer = null;
        this.cleanable = cleaner.register(this, new NotificationsSubscription.UniffiCleanAction(cleanPointer));
    }

    /**
     * freeNext, completeNext, pollNextFuture and liftNext forward to private helpers. These call
     * the native future free, complete and poll functions or lift a buffer to
     * NotificationUpdateFfi, and return Unit where a Kotlin function type expects it.
     */
    public static Unit freeNext(long future) {
        return next$lambda$3(future);
    }

    public static RustBuffer.ByValue completeNext(long future, UniffiRustCallStatus callStatus) {
        return next$lambda$2(future, callStatus);
    }

    public static Unit pollNextFuture(long future, UniffiRustFutureContinuationCallback callback, long continuationData) {
        return next$lambda$1(future, callback, continuationData);
    }

    public static NotificationUpdateFfi liftNext(RustBuffer.ByValue value) {
        return next$lambda$4(value);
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

    private static final NotificationUpdateFfi next$lambda$4(RustBuffer.ByValue value) {
        return (NotificationUpdateFfi) ((FfiConverterRustBuffer) FfiConverterOptionalTypeNotificationUpdateFfi.INSTANCE)
                .lift(value);
    }

    /**
     * Returns null after logging when the object is freed or the counter is saturated; otherwise
     * returns whatever uniffiRustCallAsync yields for the continuation.
     */
    public static Object next$suspendImpl(NotificationsSubscription subscription, Continuation $completion) {
        while (true) {
            long count = subscription.callCounter.get();
            // Zero means the handle is already freed, so the loop exits to the destroyed-object
            // error.
            if (count == 0L) {
                break;
            }
            // Adding one to Long.MAX_VALUE would wrap negative, so the call stops here.
            if (count == Long.MAX_VALUE) {
                Logger2.error(subscription.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            // Fails when another thread has moved the count since get; the loop then rereads it.
            if (subscription.callCounter.compareAndSet(count, 1L + count)) {
                long rustFuture;
                try {
                    Pointer clonedPointer = subscription.uniffiClonePointer();
                    rustFuture = UniffiLib.Companion.getINSTANCE$app()
                            .uniffi_marmot_uniffi_fn_method_notificationssubscription_next(clonedPointer);
                } finally {
                    // Released before awaiting, so the count covers creating the future but not
                    // the wait inside uniffiRustCallAsync; if destroy ran meanwhile, this
                    // decrement frees the handle.
                    if (subscription.callCounter.decrementAndGet() == 0L) {
                        subscription.cleanable.clean();
                    }
                }
                // The poll, complete, free and lift steps are passed as four adapter objects,
                // together with the null error handler and the caller's continuation.
                return Marmot_uniffiKt.uniffiRustCallAsync(rustFuture,
                        new SwitchedFunctionAdapter((byte) 17), new CompleteAdapter((byte) 16),
                        new FreeAdapter((byte) 29), new LiftAdapter((byte) 0),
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
                    // Any exception from cloning or from the block still passes through finally,
                    // so the count is released on every path.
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
     * The stored pointer must be non-null, or requireNonNull throws; the clone call's status is
     * checked before the clone is returned.
     */
    public final Pointer uniffiClonePointer() {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLib.Companion.getINSTANCE$app();
        Pointer ownPointer = Objects.requireNonNull(this.pointer);
        Pointer clonedPointer = lib.uniffi_marmot_uniffi_fn_clone_notificationssubscription(ownPointer, callStatus);
        Marmot_uniffiKt.uniffiCheckCallStatus(handler, callStatus);
        return clonedPointer;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static and holding only the pointer, so this action holds no reference to the subscription.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final Pointer pointer;

        @Override
        public void run() {
            Pointer freedPointer = this.pointer;
            // Null means the NoPointer constructor was used and there is nothing to free.
            if (freedPointer != null) {
                UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
                UniffiLib.Companion.getINSTANCE$app()
                        .uniffi_marmot_uniffi_fn_free_notificationssubscription(freedPointer, callStatus);
                Marmot_uniffiKt.uniffiCheckCallStatus(handler, callStatus);
            }

        }

        public UniffiCleanAction(Pointer pointer) {
            this.pointer = pointer;
        }
    }

     static {
        // Assigned during class initialization; the field is declared after this block.
        Companion = new NotificationsSubscription.Companion((DefaultConstructorMarker) null);
    }

    public static final NotificationsSubscription.Companion Companion;
}
