/*
 * Wraps a native onboarding subscription handle reached through UniffiLib, so Java callers can
 * read a snapshot synchronously or await the next update through a coroutine Continuation. Each
 * call first raises callCounter with a compare-and-set loop, then works on a clone of the native
 * pointer, then lowers the counter in a finally block. destroy gives back the owning count once.
 * Whichever decrement reaches zero runs the registered UniffiCleanAction, which frees the native
 * handle, so destroy does not trigger the free while a call still holds a count. The async path
 * creates a future handle natively and hands polling, completion, freeing and lifting to
 * uniffiRustCallAsync.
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
import unnamed.UnitValue;
import kotlin.Unit;

public class OnboardingSubscription
implements Disposable,
AutoCloseable,
OnboardingSubscriptionInterface
{

    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);

    /**
     * Makes destroy take effect once: only the first caller flips this flag, so only that caller
     * gives back the owning count, and later destroy or close calls do nothing.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);

    // Starts at one for the owning reference; every in-flight call adds one more.
    private final AtomicLong callCounter = new AtomicLong(1L);

    private final Pointer pointer;

    /**
     * Result of registering this wrapper and its clean action with the shared cleaner; calling
     * clean runs the action that frees the native pointer.
     */
    private final UniffiCleaner.Cleanable cleanable;

    @Override
    public void destroy() {
        // Example: with no call running the counter is 1, so destroy drops it to 0 and cleans at
        // once. With one call in flight the counter is 2, so destroy leaves 1, and that call's
        // finally block reaches 0 and cleans instead.
        if((wasDestroyed.compareAndSet(false, true) && (callCounter.decrementAndGet() == 0L)



)) {


cleanable.clean();
    }
}

    /**
     * Runs block on a cloned native pointer while holding a count, so a concurrent destroy cannot
     * free the handle mid-call; it returns null without invoking block when the object is
     * destroyed or the counter is at Long.MAX_VALUE.
     */
    public final <R> R callWithPointer$app(Function1 block) {
        long counter;
        

        // Retry loop: if another thread changes the counter between get and compareAndSet, the
        // value is read again, so no increment is lost and none is added once the counter has hit
        // zero.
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
            // If destroy ran during the call, this decrement is the last one and performs the
            // free.
            if(callCounter.decrementAndGet() == 0L) {
                cleanable.clean();
            }
        }
    }

    @Override
    public synchronized void close() {
        // Lets the wrapper be used in try-with-resources; the wasDestroyed flag in destroy keeps
        // repeated closes from releasing the owning count twice.
        this.destroy();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Builds a wrapper with no native handle: its clean action holds null and frees nothing, and
     * any method that clones the pointer fails with NullPointerException from requireNonNull.
     */
    public OnboardingSubscription(NoPointer noPointer) {
        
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
        // Yields whatever uniffiRustCallAsync returns for the continuation, or null when the
        // counter check refuses the call.
        return next$suspendImpl(this, continuation);
    }

    @Override
    public OnboardingSnapshotFfi snapshot() {
        // Uses the same counting protocol as callWithPointer$app; the native call writes its
        // outcome into status, which is checked before the finally block releases the count.
        FfiConverterTypeOnboardingSnapshotFfi converter = FfiConverterTypeOnboardingSnapshotFfi.INSTANCE;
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

        RustBuffer.ByValue value;
        try {
            Pointer p1 = this.uniffiClonePointer();
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_onboardingsubscription_snapshot(p1, status);
            Marmot_uniffiKt.uniffiCheckCallStatus(handler, status);
        } finally {
            if(callCounter.decrementAndGet() == 0L) {
                cleanable.clean();
            }
        }
        // The lift reads only the returned buffer, so it can run after the count has been
        // released.
        return (OnboardingSnapshotFfi)((FfiConverterRustBuffer)converter).lift(value);
    }

    public OnboardingSubscription(Pointer pointer) {
        this.pointer = pointer;
        this.cleanable = UniffiLib.Companion_2.getCLEANER$app().register(this, new UniffiCleanAction(pointer));
    }

    // Static entry points for the callback objects handed to the async call.
    public static OnboardingSnapshotFfi liftOnboardingSnapshot(RustBuffer.ByValue rbuf) {
        return liftNext(rbuf);
    }


    public static Unit freeRustFuture(long handle) {
        return freeNext(handle);
    }

    public static Unit pollRustFuture(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        return pollNext(handle, callback, data);
    }

    public static RustBuffer.ByValue completeRustFuture(long handle, UniffiRustCallStatus status) {
        return completeNext(handle, status);
    }

    /**
     * Calls the native clone function on the stored pointer and checks the call status; every
     * caller in this class does so while holding a count.
     */
    public final Pointer uniffiClonePointer() {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLib.Companion_2.getINSTANCE$app();
        Pointer clone = lib.uniffi_marmot_uniffi_fn_clone_onboardingsubscription(Objects.requireNonNull(this.pointer), status);
        Marmot_uniffiKt.uniffiCheckCallStatus(handler, status);
        return clone;
    }

    /**
     * A static nested class, so it keeps no reference to the wrapper; it holds only the raw
     * pointer it frees.
     */
    public static final class UniffiCleanAction
        implements Runnable
    {

        private final Pointer pointer;

        @Override
        public void run() {
            Pointer p = pointer;
            // A null pointer comes from the NoPointer constructor, and there is nothing native to
            // free.
            if(p != null) {
                UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_free_onboardingsubscription(p, status);
                Marmot_uniffiKt.uniffiCheckCallStatus(handler, status);
            }
        }

        public UniffiCleanAction(Pointer pointer) {
            
this.pointer = pointer;
        }
    }

    /**
     * Takes a count, asks the native next method for a future handle using a cloned pointer, and
     * releases the count once the handle exists. It then drives that future through
     * uniffiRustCallAsync with the caller's continuation.
     */
    public static Object next$suspendImpl(OnboardingSubscription subscription, Continuation continuation) {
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
            handle = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_onboardingsubscription_next(subscription.uniffiClonePointer());
        } finally {
            if(subscription.callCounter.decrementAndGet() == 0L) {
                subscription.cleanable.clean();
            }
        }
        // The lambdas unbox arguments for the static entry points. Poll and complete act on the
        // future handle, free releases it, and lift decodes the final buffer into
        // OnboardingSnapshotFfi.
        return Marmot_uniffiKt.uniffiRustCallAsync(handle, (obj, obj2, obj3) -> OnboardingSubscription.pollRustFuture((Long) obj, (UniffiRustFutureContinuationCallback) obj2, (Long) obj3), (first, second) -> OnboardingSubscription.completeRustFuture((Long) first, (UniffiRustCallStatus) second), (obj) -> OnboardingSubscription.freeRustFuture((Long) obj), (obj) -> OnboardingSubscription.liftOnboardingSnapshot((RustBuffer.ByValue) obj), UniffiNullRustCallStatusErrorHandler.INSTANCE, continuation);
    }

    private static final Unit pollNext(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        // Dereferences callback so that a null callback throws NullPointerException before the
        // native poll runs.
        callback.getClass();
        UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(handle, callback, data);
        return UnitValue.INSTANCE;
    }

    private static final RustBuffer.ByValue completeNext(long handle, UniffiRustCallStatus status) {
        status.getClass();

        RustBuffer.ByValue value = UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(handle, status);
        return value;
    }

    private static final Unit freeNext(long handle) {
        UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(handle);
        return UnitValue.INSTANCE;
    }

    private static final OnboardingSnapshotFfi liftNext(RustBuffer.ByValue rbuf) {
        // Dereferences rbuf first, so a null buffer fails before decoding.
        rbuf.getClass();
        return (OnboardingSnapshotFfi)((FfiConverterRustBuffer)FfiConverterOptionalTypeOnboardingSnapshotFfi.INSTANCE).lift(rbuf);
    }
}
