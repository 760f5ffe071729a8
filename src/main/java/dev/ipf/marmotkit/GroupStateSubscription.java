/*
 * Wraps a native group state subscription, held through a JNA pointer, and counts its use so the
 * native object is freed only after the owner has let go and every call in progress has finished.
 * The counter starts at 1 for the owner. Each call to snapshot, next or callWithPointer raises it
 * with a compare-and-set loop, works on a cloned pointer, and lowers it again in a finally block.
 * destroy and close drop the owner's 1. Whichever decrement reaches zero calls cleanable.clean,
 * which runs UniffiCleanAction to release the Rust object. next starts a Rust future and hands it
 * to uniffiRustCallAsync, while snapshot calls Rust synchronously and lifts an optional record.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class GroupStateSubscription implements Disposable, AutoCloseable, GroupStateSubscriptionInterface {
    /**
     * Null only when built with NoPointer; in that case uniffiClonePointer throws, so every method
     * that needs the pointer fails.
     */
    private final Pointer pointer;
    /**
     * Counts 1 for the owner plus one for each call in progress, and 0 means cleanup has begun.
     * Example: after creation it is 1, a running snapshot makes it 2, a concurrent destroy lowers
     * it to 1, and the snapshot's finally block lowers it to 0 and calls clean.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);
    /**
     * Ensures the owner's initial count is given up at most once, however many times destroy or
     * close is called.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    private final UniffiCleaner.Cleanable cleanable;

    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public GroupStateSubscription(Pointer pointer) {
        super();
        this.pointer = pointer;
        // Registers an action that frees this same pointer; the code here calls clean() once the
        // call counter reaches zero.
        this.cleanable = UniffiLib.Companion.getCLEANER$app().register(this, new UniffiCleanAction(pointer));
    }

    /**
     * Creates an object without a connected Rust object. Any call that needs the pointer
     * will fail.
     */
    public GroupStateSubscription(NoPointer _p) {
        super();
        this.pointer = null;
        // The action gets a null pointer, so its run() does nothing.
        this.cleanable = UniffiLib.Companion.getCLEANER$app().register(this, new UniffiCleanAction(null));
    }

    // Entry points for the lambda objects handed to uniffiRustCallAsync in next().
    public static Unit freeFuture(long handle) {
        return next$lambda$3(handle);
    }

    public static AppGroupRecordFfi liftResult(RustBuffer.ByValue value) {
        return next$lambda$4(value);
    }

    public static RustBuffer.ByValue completeFuture(long handle, UniffiRustCallStatus status) {
        return next$lambda$2(handle, status);
    }

    public static Unit pollFuture(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return next$lambda$1(handle, callback, data);
    }

    private static final Unit next$lambda$1(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(handle, callback, data);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue next$lambda$2(long handle, UniffiRustCallStatus status) {
        return UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(handle, status);
    }

    private static final Unit next$lambda$3(long handle) {
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    private static final AppGroupRecordFfi next$lambda$4(RustBuffer.ByValue value) {
        // The optional converter can return null when the Rust side reports no record.
        return FfiConverterOptionalTypeAppGroupRecordFfi.INSTANCE.lift(value);
    }

    /**
     * Returns null without calling Rust if the object is destroyed or the counter is saturated;
     * otherwise it returns whatever uniffiRustCallAsync yields for the continuation.
     */
    public static Object next$suspendImpl(GroupStateSubscription subscription, Continuation continuationArg) {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            long c = subscription.callCounter.get();
            if (c == 0L) {
                unnamed.Logger.log(subscription.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (c == Long.MAX_VALUE) {
                unnamed.Logger.log(subscription.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            // Another thread changed the count between get and compareAndSet, so the loop retries
            // with a fresh value instead of overwriting that change.
            if (!subscription.callCounter.compareAndSet(c, c + 1L)) {
                continue;
            }
            break;
        } while(true);
        long future;
        try {
            // Rust receives its own cloned reference. The counter only covers starting the future
            // and is released before the await below begins.
            Pointer pointer = subscription.uniffiClonePointer();
            future = UniffiLib.Companion.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_groupstatesubscription_next(
                pointer);
        } finally {
            // This decrement always matches the increment performed above.
            if (subscription.callCounter.decrementAndGet() == 0L) {
                subscription.cleanable.clean();
            }
        }
        // Awaits the future handle through its poll, complete and free handlers; the complete step
        // yields a RustBuffer, and a bad call status is passed to the null error handler.
        return Marmot_uniffiKt.uniffiRustCallAsync(
            future,
            new unnamed.MessageKeyFactory((byte)21),
            (obj, obj2) -> GroupStateSubscription.completeFuture((Long) obj, (UniffiRustCallStatus) obj2),
            new unnamed.RustFutureFreeCode((byte)22),
            new unnamed.RustFutureFreeCode((byte)23),
            UniffiNullRustCallStatusErrorHandler.INSTANCE,
            continuationArg);
    }

    /**
     * Runs block with a cloned pointer while the counter is held. It returns null if the object is
     * destroyed or the counter is saturated, and otherwise returns block's result; the counter is
     * released even if block throws.
     */
    public final <R> R callWithPointer$app(Function1 block) {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            long c = this.callCounter.get();
            if (c == 0L) {
                unnamed.Logger.log(this.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (c == Long.MAX_VALUE) {
                unnamed.Logger.log(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (!this.callCounter.compareAndSet(c, c + 1L)) {
                continue;
            }
            break;
        } while(true);
        try {
            return (R) block.invoke(this.uniffiClonePointer());
        } finally {
            // This decrement always matches the increment performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean();
            }
        }
    }

    @Override
    public synchronized void close() {
        this.destroy();
    }

    /**
     * Frees the Rust object and checks the returned status; a null pointer skips the native call
     * entirely.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final Pointer pointer;
        public UniffiCleanAction (Pointer pointer) {
            super();
            this.pointer = pointer;
        }
        @Override
        public void run() {
            if (pointer != null) {
                UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib.Companion.getINSTANCE$app().uniffi_marmot_uniffi_fn_free_groupstatesubscription(pointer, status);
                Marmot_uniffiKt.uniffiCheckCallStatus(handler, status);
            }
        }
    }

    /**
     * Gives up the owner's reference. If calls are still running, the last one to finish triggers
     * clean. Example: with two calls in progress the count is 3, destroy makes it 2, and the two
     * finally blocks take it to 1 and then 0.
     */
    @Override public void destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean();
            }
        }
    }

    @Override public Object next(Continuation continuationArg) {
        return next$suspendImpl(this, continuationArg);
    }

    /**
     * Fetches the current group record synchronously. It returns null if the object is destroyed,
     * the counter is saturated, or Rust returns no record.
     */
    @Override public AppGroupRecordFfi snapshot() {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            long c = this.callCounter.get();
            if (c == 0L) {
                unnamed.Logger.log(this.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (c == Long.MAX_VALUE) {
                unnamed.Logger.log(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (!this.callCounter.compareAndSet(c, c + 1L)) {
                continue;
            }
            break;
        } while(true);
        RustBuffer.ByValue value;
        try {
            Pointer pointer = this.uniffiClonePointer();
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLib.Companion.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_groupstatesubscription_snapshot(
                pointer,
                status);
            // The status is checked inside the try, so an error still passes through the finally
            // block and releases the counter.
            Marmot_uniffiKt.uniffiCheckCallStatus(handler, status);
        } finally {
            // This decrement always matches the increment performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean();
            }
        }
        // Lifting runs after the counter is released, since it reads only the returned buffer and
        // not the pointer.
        return FfiConverterOptionalTypeAppGroupRecordFfi.INSTANCE.lift(value);
    }

    /**
     * Asks Rust for a new reference to the same object and checks the call status; it throws
     * NullPointerException for an instance built with NoPointer.
     */
    public final Pointer uniffiClonePointer() {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLib.Companion.getINSTANCE$app();
        Pointer pointer = this.pointer;
        if (pointer == null) {
            throw new NullPointerException();
        }
        Pointer clonedPointer = lib.uniffi_marmot_uniffi_fn_clone_groupstatesubscription(pointer, status);
        Marmot_uniffiKt.uniffiCheckCallStatus(handler, status);
        return clonedPointer;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    /**
     * Returns the raw pointer itself: it is neither cloned nor counted.
     */
    public final Pointer getPointer() {
        return pointer;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
