/*
 * Wraps a native Rust user-search subscription, reached through a JNA Pointer, and exposes
 * nextUpdate as a Kotlin suspend call. A call counter that starts at 1 guards the pointer. Each
 * call raises the counter while it clones and uses the pointer, and destroy or close removes the
 * initial unit once. Whichever decrement reaches zero runs the cleanable, whose UniffiCleanAction
 * frees the Rust object. nextUpdate starts a native future under that guard, then hands the future
 * to uniffiRustCallAsync together with the poll, complete, free and lift functions defined here.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Errors;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class UserSearchSubscription implements Disposable, AutoCloseable, UserSearchSubscriptionInterface {
    public static final int $stable = 0;
    public static final UserSearchSubscription.Companion Companion = new UserSearchSubscription.Companion(null);
    /**
     * Flipped once by destroy, so repeated destroy or close calls remove the initial count only
     * once.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Holds the number of in-flight users of the pointer plus one for the object itself; at zero
     * the Rust object has been handed to cleanup and no new call may start.
     */
    private final AtomicLong callCounter;
    private final Pointer pointer;
    private final UniffiCleaner.Cleanable cleanable;

    public UserSearchSubscription(Pointer pointer) {
        wasDestroyed = new AtomicBoolean(false);
        callCounter = new AtomicLong(1L);
        this.pointer = pointer;
        // The action receives the raw pointer rather than this object; calling clean() when the
        // counter reaches zero runs it.
        cleanable = UniffiLib.Companion.getCLEANER$app().register(this, new UniffiCleanAction(pointer));
    }

    /**
     * Creates an object that is not connected to any Rust object.
     */
    public UserSearchSubscription(NoPointer noPointer) {
        wasDestroyed = new AtomicBoolean(false);
        callCounter = new AtomicLong(1L);
        // With a null pointer the cleanup action does nothing, and uniffiClonePointer fails its
        // requireNonNull check, so calls on this instance never reach native code.
        this.pointer = null;
        cleanable = UniffiLib.Companion.getCLEANER$app().register(this, new UniffiCleanAction(null));
    }

    /**
     * Public static access to the private nextUpdate helpers, passed to uniffiRustCallAsync as the
     * free, poll, lift and complete functions.
     */
    public static Unit freeRustBufferFuture(long future) {
        return nextUpdate$lambda$3(future);
    }

    public static Unit pollRustBufferFuture(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        return nextUpdate$lambda$1(future, callback, callbackData);
    }

    public static UserSearchUpdateFfi liftUserSearchUpdate(RustBuffer.ByValue value) {
        return nextUpdate$lambda$4(value);
    }

    public static RustBuffer.ByValue completeRustBufferFuture(long future, UniffiRustCallStatus status) {
        return nextUpdate$lambda$2(future, status);
    }

    private static final Unit nextUpdate$lambda$1(long future, UniffiRustFutureContinuationCallback callback,
            long callbackData) {
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback,
                callbackData);
        return Unit.INSTANCE;
    }

    private static final RustBuffer.ByValue nextUpdate$lambda$2(long future, UniffiRustCallStatus status) {
        return UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status);
    }

    private static final Unit nextUpdate$lambda$3(long future) {
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    private static final UserSearchUpdateFfi nextUpdate$lambda$4(RustBuffer.ByValue value) {
        return (UserSearchUpdateFfi) ((FfiConverterRustBuffer) FfiConverterOptionalTypeUserSearchUpdateFfi.INSTANCE)
                .lift(value);
    }

    /**
     * The native next_update call returns a future handle at once, and the finally block releases
     * the counter before that future is awaited, so the guard covers only starting the call.
     * Example: a count of 1 rises to 2, the future is obtained, and the count falls back to 1; if
     * destroy ran in between, it lowered 2 to 1 and this finally lowers it to 0 and cleans.
     */
    public static Object nextUpdate$suspendImpl(UserSearchSubscription subscription, Continuation continuation) {
        // Compare-and-set retry loop that increments the call counter to keep the object alive.
        while (true) {
            long count = subscription.callCounter.get();
            if (count == 0L) {
                break;
            }
            // Refuses to step past Long.MAX_VALUE, which would wrap the counter negative, and
            // reports through Errors.illegalState instead.
            if (count == Long.MAX_VALUE) {
                Errors.illegalState(subscription.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            // If another thread changed the count since get(), the compare-and-set fails and the
            // loop reads the count again.
            if (subscription.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    Pointer pointer = subscription.uniffiClonePointer();
                    future = UniffiLib.Companion.getINSTANCE$app()
                            .uniffi_marmot_uniffi_fn_method_usersearchsubscription_next_update(pointer);
                } finally {
                    if (subscription.callCounter.decrementAndGet() == 0L) {
                        subscription.cleanable.clean();
                    }
                }
                // The arguments are, in order, the poll, complete, free and lift functions, the
                // error handler and the continuation; the completed buffer is decoded by
                // FfiConverterOptionalTypeUserSearchUpdateFfi.
                return Marmot_uniffiKt.uniffiRustCallAsync(future,
                        (obj, obj2, obj3) -> UserSearchSubscription.pollRustBufferFuture((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3), (obj, obj2) -> UserSearchSubscription.completeRustBufferFuture((Long) obj, (UniffiRustCallStatus) obj2), (obj) -> UserSearchSubscription.freeRustBufferFuture((Long) obj),
                        (obj) -> UserSearchSubscription.liftUserSearchUpdate((RustBuffer.ByValue) obj),
                        UniffiNullRustCallStatusErrorHandler.INSTANCE, continuation);
            }
        }
        // Reached only by the break, when the counter was already 0.
        Errors.illegalState(subscription.getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    /**
     * Runs block with a fresh clone of the pointer while the counter is held, and returns what
     * block returns. The counter is released after block finishes, even if it throws.
     */
    public final <R> R callWithPointer$app(Function1 block) {
        // Compare-and-set retry loop that increments the call counter to keep the object alive.
        while (true) {
            long count = callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.illegalState(getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                try {
                    return (R) block.invoke(uniffiClonePointer());
                } finally {
                    // Matches the increment above.
                    if (callCounter.decrementAndGet() == 0L) {
                        cleanable.clean();
                    }
                }
            }
        }
        Errors.illegalState(getClass().getSimpleName().concat(" object has already been destroyed"));
        return null;
    }

    @Override
    public synchronized void close() {
        destroy();
    }

    @Override
    public void destroy() {
        // The decrement matches the initial count of 1 given at creation time.
        if (wasDestroyed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0L) {
            // While calls are in flight the count stays above zero here, and the finally block of
            // the last call runs clean instead.
            cleanable.clean();
        }
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    public final Pointer getPointer() {
        return pointer;
    }

    @Override
    public Object nextUpdate(Continuation continuation) {
        return nextUpdate$suspendImpl(this, continuation);
    }

    /**
     * Asks the Rust side for a new pointer to the same object and checks the call status with the
     * null error handler. Native calls are given this clone, never the stored pointer itself.
     */
    public final Pointer uniffiClonePointer() {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLib.Companion.getINSTANCE$app();
        Pointer pointer = this.pointer;
        Objects.requireNonNull(pointer);
        Pointer clonedPointer = lib.uniffi_marmot_uniffi_fn_clone_usersearchsubscription(pointer, status);
        Marmot_uniffiKt.uniffiCheckCallStatus(handler, status);
        return clonedPointer;
    }

    /**
     * Holds no state; outside code can build it only through the DefaultConstructorMarker
     * overload.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // A static nested class, so that the cleanable's action does not capture the object itself.
    public static final class UniffiCleanAction implements Runnable {
        private final Pointer pointer;

        public UniffiCleanAction(Pointer pointer) {
            this.pointer = pointer;
        }

        @Override
        public void run() {
            // Null only for objects built with the NoPointer constructor, which own no Rust object
            // to free.
            Pointer pointer = this.pointer;
            if (pointer != null) {
                UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib.Companion.getINSTANCE$app()
                        .uniffi_marmot_uniffi_fn_free_usersearchsubscription(pointer, status);
                Marmot_uniffiKt.uniffiCheckCallStatus(handler, status);
            }
        }
    }
}
