/*
 * Wraps a native presented-chat-list subscription so Java callers can read the current update
 * synchronously or await the next one through a coroutine Continuation. callCounter counts the
 * owning reference plus each running call, and it is raised by a compare-and-set loop before any
 * native call and lowered in a finally block. destroy gives back the owning count once through
 * wasDestroyed. The decrement that reaches zero runs UniffiCleanAction, which frees the native
 * handle. next turns the native method's future handle into a suspending result by passing poll,
 * complete, mapper and error-handler objects to uniffiRustCallAsync.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import unnamed.ConstructorMarker;
import unnamed.Continuation2;
import kotlin.coroutines.Continuation;
import unnamed.Logger2;
import unnamed.PresentedChatListMapper;
import unnamed.UnitValue;
import kotlin.Unit;

public class PresentedChatListSubscription
implements Disposable,
AutoCloseable,
PresentedChatListSubscriptionInterface
{

    private final Pointer pointer;

    /**
     * Cleaner registration for this wrapper; clean runs the UniffiCleanAction that frees the
     * native pointer.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Guards the single release of the owning count, so a second destroy or close cannot drive the
     * counter down a second time.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);

    // Starts at one for the owning reference; every in-flight call adds one more.
    private final AtomicLong callCounter = new AtomicLong(1L);

    public static final int $stable = 0;
    
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Registers the wrapper with the cleaner together with an action holding the same native
     * pointer it is given.
     */
    public PresentedChatListSubscription(Pointer pointer) {
        this.pointer = pointer;
        this.cleanable = UniffiLib.Companion_2.getCLEANER$app().register(this, new UniffiCleanAction(pointer));
    }

    /**
     * Produces a wrapper without a native handle: cleaning is a no-op, and cloning fails with
     * NullPointerException from requireNonNull.
     */
    public PresentedChatListSubscription(NoPointer noPointer) {
        
this.pointer = null;
        this.cleanable = UniffiLib.Companion_2.getCLEANER$app().register(this, new UniffiCleanAction(null));
    }

    public final Pointer getPointer() {
        return pointer;
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    @Override
    public Object next(Continuation continuation) {
        return next$suspendImpl(this, continuation);
    }

    @Override
    public PresentedChatListUpdateFfi snapshot() {
        FfiConverterOptionalTypePresentedChatListUpdateFfi converter = FfiConverterOptionalTypePresentedChatListUpdateFfi.INSTANCE;
        long counter;

        // Retries until the increment lands on an unchanged value; it refuses and logs at zero
        // (already released) or at Long.MAX_VALUE (would wrap).
        do {
            counter = callCounter.get();
            if(counter == 0L) {
                Logger2.error(getClass().getSimpleName().concat(" object has already been destroyed"));
                return null;
            } else if(counter == Long.MAX_VALUE) {
                Logger2.error(getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
        } while(!callCounter.compareAndSet(counter, (1L + counter)));

        RustBuffer.ByValue value;
        try {
            Pointer p1 = this.uniffiClonePointer();
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_presentedchatlistsubscription_snapshot(p1, status);
            Marmot_uniffiKt.uniffiCheckCallStatus(handler, status);
        } finally {
            // If destroy happened while this call ran, this is the last decrement and it frees the
            // handle.
            if(callCounter.decrementAndGet() == 0L) {
                cleanable.clean();
            }
        }
        // Decoding reads only the returned buffer, so it runs after the count is back.
        return (PresentedChatListUpdateFfi)((FfiConverterRustBuffer)converter).lift(value);
    }

    // Static entry points for the callback objects handed to the async call.
    public static PresentedChatListUpdateFfi liftPresentedChatListUpdate(RustBuffer.ByValue rbuf) {
        return liftNext(rbuf);
    }

    public static Unit freeRustFuture(long handle) {
        return freeNext(handle);
    }

    public static RustBuffer.ByValue completeRustFuture(long handle, UniffiRustCallStatus status) {
        return completeNext(handle, status);
    }

    public static Unit pollRustFuture(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return pollNext(handle, callback, data);
    }

    /**
     * Obtains a fresh pointer from the native clone function; callers hold a count around this, so
     * the stored pointer is not freed underneath it.
     */
    public final Pointer uniffiClonePointer() {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLib.Companion_2.getINSTANCE$app();
        Pointer clone = lib.uniffi_marmot_uniffi_fn_clone_presentedchatlistsubscription(Objects.requireNonNull(this.pointer), status);
        Marmot_uniffiKt.uniffiCheckCallStatus(handler, status);
        return clone;
    }

    @Override
    public synchronized void close() {
        // Only delegates; the flag inside destroy already makes a repeated close have no effect.
        this.destroy();
    }

    @Override
    public void destroy() {
        // Example: with the counter at 3 (owner plus two calls), destroy leaves 2, and the second
        // of those calls to finish brings it to 0 and cleans.
        if((wasDestroyed.compareAndSet(false, true) && (callCounter.decrementAndGet() == 0L)



)) {


cleanable.clean();
    }
}

    /**
     * Runs block with a cloned pointer under a count and releases the count afterwards, even if
     * block throws; it returns null without running block once the object is destroyed or the
     * counter is saturated.
     */
    public final <R> R callWithPointer$app(Function1 block) {
        long counter;
        

        do {
            counter = callCounter.get();
            if(counter == 0L) {
                

Logger2.error(getClass().getSimpleName().concat(" object has already been destroyed"));
                return null;
            } else if(counter == Long.MAX_VALUE) {
                Logger2.error(getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
        } while(!callCounter.compareAndSet(counter, (1L + counter)));
        

try {
            return (R) block.invoke(this.uniffiClonePointer());
        } finally {
            if(callCounter.decrementAndGet() == 0L) {
                cleanable.clean();
            }
        }
    }

    /**
     * Static nested class holding only the pointer, so it keeps no reference to the wrapper it
     * cleans up after.
     */
    public static final class UniffiCleanAction
        implements Runnable
    {

        private final Pointer pointer;

        @Override
        public void run() {
            Pointer p = pointer;
            // Skips the native free for wrappers built without a handle.
            if(p != null) {
                UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_free_presentedchatlistsubscription(p, status);
                Marmot_uniffiKt.uniffiCheckCallStatus(handler, status);
            }
        }

        public UniffiCleanAction(Pointer pointer) {
            
this.pointer = pointer;
        }
    }

    /**
     * The count covers only creating the future from a cloned pointer; later polling and
     * completion use the returned handle, not this wrapper's pointer.
     */
    public static Object next$suspendImpl(PresentedChatListSubscription subscription, Continuation continuation) {
        long counter;
        long handle;

        do {
            counter = subscription.callCounter.get();
            if(counter == 0L) {
                Logger2.error(subscription.getClass().getSimpleName().concat(" object has already been destroyed"));
                return null;
            } else if(counter == Long.MAX_VALUE) {
                Logger2.error(subscription.getClass().getSimpleName().concat(" call counter would overflow"));
                return null;
            }
        } while(!subscription.callCounter.compareAndSet(counter, (1L + counter)));

        try {
            handle = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_presentedchatlistsubscription_next(subscription.uniffiClonePointer());
        } finally {
            if(subscription.callCounter.decrementAndGet() == 0L) {
                subscription.cleanable.clean();
            }
        }
        // Poll and complete go through this class's static entry points. Freeing and lifting are
        // done by PresentedChatListMapper instances, and MarmotKitException.ErrorHandler is passed
        // as the error handler.
        return Marmot_uniffiKt.uniffiRustCallAsync(handle, (obj, obj2, obj3) -> PresentedChatListSubscription.pollRustFuture((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3), (first, second) -> PresentedChatListSubscription.completeRustFuture((Long) first, (UniffiRustCallStatus) second), new PresentedChatListMapper((byte)2), new PresentedChatListMapper((byte)3), MarmotKitException.ErrorHandler, continuation);
    }

    private static final Unit pollNext(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        // Forces a NullPointerException for a null callback before the native poll runs.
        callback.getClass();
        UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(handle, callback, data);
        return UnitValue.INSTANCE;
    }

    private static final RustBuffer.ByValue completeNext(long handle, UniffiRustCallStatus status) {
        // Fails fast on a null status; the native complete call fills status and returns the raw
        // buffer without decoding it.
        status.getClass();

        RustBuffer.ByValue value = UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(handle, status);
        return value;
    }

    private static final Unit freeNext(long handle) {
        UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(handle);
        return UnitValue.INSTANCE;
    }

    private static final PresentedChatListUpdateFfi liftNext(RustBuffer.ByValue rbuf) {
        // A null buffer throws before decoding; the optional update converter produces the value
        // that is cast to PresentedChatListUpdateFfi.
        rbuf.getClass();
        return (PresentedChatListUpdateFfi)((FfiConverterRustBuffer)FfiConverterOptionalTypePresentedChatListUpdateFfi.INSTANCE).lift(rbuf);
    }
}
