/*
 * Wraps a native subscription handle and counts the references to it. callCounter starts at 1 for
 * the owner. Every native call raises it, clones the pointer and lowers it again in a finally
 * block, while destroy() drops the owner's count once. Whoever brings the count to zero calls
 * cleanable.clean(), which runs UniffiCleanAction to free the handle. next() starts a native
 * future and hands it, with the static complete and free helpers, to uniffiRustCallAsync together
 * with the caller's continuation.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import unnamed.Logger2;
import unnamed.cr2;
import unnamed.MessageKeyFactory;
import unnamed.tp9;
import kotlin.Unit;
import unnamed.RustFutureFreeCode;
import kotlin.coroutines.Continuation;

public class EventsSubscription implements Disposable, AutoCloseable, EventsSubscriptionInterface {
    public static final Companion Companion = new Companion(null);
    /**
     * Makes the owner's single reference be released at most once, however many times destroy() or
     * close() runs.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Holds 1 for the owner plus one for each call in flight; 0 means the native handle has been
     * freed or is being freed.
     */
    private final AtomicLong callCounter;
    private final Pointer pointer;
    /**
     * Registered with the UniffiLib cleaner against this object; clean() runs the free action for
     * the pointer.
     */
    private final UniffiCleaner.Cleanable cleanable;

    public EventsSubscription(Pointer pointer) {
        pointer.getClass();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.pointer = pointer;
        this.cleanable = UniffiLib.Companion_2.getCLEANER$app().register(this, new UniffiCleanAction(pointer));
    }

    /**
     * Builds an instance with no native handle. Its clean action holds null and does nothing, and
     * uniffiClonePointer throws NullPointerException on the null pointer, so pointer-based calls
     * fail.
     */
    public EventsSubscription(NoPointer noPointer) {
        noPointer.getClass();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.pointer = null;
        this.cleanable = UniffiLib.Companion_2.getCLEANER$app().register(this, new UniffiCleanAction(null));
    }

    /**
     * These public entry points delegate to private implementations; completeRustBuffer and
     * freeRustBuffer are the callbacks that next() passes to uniffiRustCallAsync.
     */
    public static Unit pollRustBuffer(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        return pollRustBufferImpl(handle, uniffiRustFutureContinuationCallback, data);
    }

    public static Unit freeRustBuffer(long handle) {
        return freeRustBufferImpl(handle);
    }

    public static MarmotEventFfi liftEvent(RustBuffer.ByValue byValue) {
        return liftEventImpl(byValue);
    }

    public static RustBuffer.ByValue completeRustBuffer(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        return completeRustBufferImpl(handle, uniffiRustCallStatus);
    }

    /**
     * Forwards handle, callback and data unchanged to the native rust_future_poll_rust_buffer
     * function.
     */
    private static final Unit pollRustBufferImpl(long pointer, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(pointer, uniffiRustFutureContinuationCallback, data);
        return tp9.a;
    }

    /**
     * Returns the RustBuffer produced by the native complete function, which writes its outcome
     * into rustCallStatus.
     */
    private static final RustBuffer.ByValue completeRustBufferImpl(long pointer, UniffiRustCallStatus rustCallStatus) {
        rustCallStatus.getClass();
        return UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(pointer, rustCallStatus);
    }

    private static final Unit freeRustBufferImpl(long pointer) {
        UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(pointer);
        return tp9.a;
    }

    private static final MarmotEventFfi liftEventImpl(RustBuffer.ByValue byValue) {
        byValue.getClass();
        // Lifts the buffer with FfiConverterOptionalTypeMarmotEventFfi and casts the result to
        // MarmotEventFfi.
        return (MarmotEventFfi) ((FfiConverterRustBuffer) FfiConverterOptionalTypeMarmotEventFfi.INSTANCE).lift(byValue);
    }

    /**
     * Uses the same counter protocol as callWithPointer$app, but the counted region covers only
     * cloning the pointer and starting the native future. The finally block releases the reference
     * before uniffiRustCallAsync runs, so the pending future works on the clone. If the object is
     * destroyed or the counter is full, it returns null at once without suspending.
     */
    public static Object next$suspendImpl(EventsSubscription eventsSubscription, Continuation continuation) {
        while (true) {
            long count = eventsSubscription.callCounter.get();
            if (count == 0) {
                Logger2.error(eventsSubscription.getClass().getSimpleName().concat(" object has already been destroyed"));
                return null;
            }
            // Long.MAX_VALUE is the ceiling because one more increment would wrap to a negative
            // count, so the call is refused and null is returned.
            if (count == Long.MAX_VALUE) {
                Logger2.error(eventsSubscription.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            // If another thread changed the counter between get and compareAndSet, the swap fails
            // and the loop reads it again. For example, two callers both read 1; one moves it to
            // 2, and the other retries from 2 to 3.
            if (eventsSubscription.callCounter.compareAndSet(count, 1 + count)) {
                long futureHandle;
                try {
                    Pointer clonedPointer = eventsSubscription.uniffiClonePointer();
                    futureHandle = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_eventssubscription_next(clonedPointer);
                } finally {
                    // Reaching zero here means destroy() ran during the call, so this last user
                    // frees the handle.
                    if (eventsSubscription.callCounter.decrementAndGet() == 0) {
                        eventsSubscription.cleanable.clean();
                    }
                }
                return Marmot_uniffiKt.uniffiRustCallAsync(futureHandle, new MessageKeyFactory((byte) 20), (obj, obj2) -> EventsSubscription.completeRustBuffer((Long) obj, (UniffiRustCallStatus) obj2), (arg) -> EventsSubscription.freeRustBuffer((Long) arg), new RustFutureFreeCode((byte) 0), UniffiNullRustCallStatusErrorHandler.INSTANCE, continuation);
            }
        }
    }

    /**
     * Passes a fresh clone of the pointer to function and returns its result cast to R. It returns
     * null without invoking function if the object is destroyed or the counter is full. An
     * exception thrown by function propagates after the reference is released.
     */
    public final <R> R callWithPointer$app(Function1 function) {
        function.getClass();
        // The call counter keeps the native pointer alive until the call returns.
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                Logger2.error(getClass().getSimpleName().concat(" object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Logger2.error(getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    return (R) function.invoke(uniffiClonePointer());
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    @Override // java.lang.AutoCloseable
    public synchronized void close() {
        destroy();
    }

    @Override
    public void destroy() {
        // Worked example: the counter is at 1 and a call raises it to 2. destroy() sets the flag
        // and drops the counter to 1, so nothing is freed yet; the call's finally block then drops
        // it to 0 and cleans up. A second destroy() fails the compareAndSet and does nothing.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            this.cleanable.clean();
        }
    }

    public final Pointer getPointer() {
        return this.pointer;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    @Override // dev.ipf.marmotkit.EventsSubscriptionInterface
    public Object next(Continuation continuation) {
        return next$suspendImpl(this, continuation);
    }

    public static final class UniffiCleanAction implements Runnable {
        private final Pointer pointer;

        public UniffiCleanAction(Pointer pointer) {
            this.pointer = pointer;
        }

        @Override
        public void run() {
            // Frees only a non-null pointer, checking the status with the null-error handler.
            Pointer pointer = this.pointer;
            if (pointer != null) {
                UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_free_eventssubscription(pointer, uniffiRustCallStatus);
                Marmot_uniffiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
            }
        }
    }

    /**
     * Asks the native clone function for a new pointer to the same object and checks the status
     * with the null-error handler. Callers hold a counter increment around this call so the handle
     * is not freed while it is cloned.
     */
    public final Pointer uniffiClonePointer() {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        UniffiLib INSTANCE = UniffiLib.Companion_2.getINSTANCE$app();
        Pointer pointer = this.pointer;
        // Throws NullPointerException for instances built with NoPointer.
        pointer.getClass();
        Pointer uniffi_marmot_uniffi_fn_clone_eventssubscription = INSTANCE.uniffi_marmot_uniffi_fn_clone_eventssubscription(pointer, uniffiRustCallStatus);
        Marmot_uniffiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        return uniffi_marmot_uniffi_fn_clone_eventssubscription;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(cr2 marker) {
            this();
        }
    }
}
