/*
 * Wraps a native stream-subscription handle held as a JNA Pointer and exposes its stream id and an
 * awaitable next update. All calls share one reference count in callCounter: it starts at 1 for
 * the object itself, and each call raises it while cloning the handle for the native side.
 * Whichever step brings the count to 0, a call finishing or destroy, triggers the cleanable, whose
 * UniffiCleanAction frees the native object. The static future helpers pass straight through to
 * the library's poll, complete and free functions for buffer-returning futures.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.CompanionObject;
import unnamed.KeyFactory;
import unnamed.LabelSlotLambda;
import unnamed.Logger2;
import kotlin.jvm.functions.Function1;
import unnamed.cr2;
import unnamed.tp9;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class AgentStreamSubscription implements Disposable, AutoCloseable, AgentStreamSubscriptionInterface {
    public static final Companion Companion = new Companion(null);
    private final Pointer pointer;
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Makes sure destroy removes the object's own count only once, however often it is called.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Holds 1 for the live object plus 1 per call in progress. A value of 0 means freed, and no
     * call may start.
     */
    private final AtomicLong callCounter = new AtomicLong(1);

    public static final class Companion {
        private Companion() {
        }

        public Companion(cr2 defaultConstructorMarker) {
            this();
        }
    }

    /**
     * With a null pointer the clean action does nothing. uniffiClonePointer would throw on such an
     * instance, so every method call on it fails.
     */
    public AgentStreamSubscription(NoPointer noPointer) {
        this.pointer = null;
        this.cleanable = UniffiLib.Companion_2.getCLEANER$app().register(this, new UniffiCleanAction(null));
    }

    public AgentStreamSubscription(Pointer pointer) {
        this.pointer = pointer;
        this.cleanable = UniffiLib.Companion_2.getCLEANER$app().register(this, new UniffiCleanAction(pointer));
    }

    private static final Unit pollRustBufferFutureImpl$lambda$1(long continuation, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        // Fails with NullPointerException on a null callback before the native poll is reached.
        uniffiRustFutureContinuationCallback.getClass();
        UniffiLib uniffiLib = UniffiLib.Companion_2.getINSTANCE$app();
        uniffiLib.ffi_marmot_uniffi_rust_future_poll_rust_buffer(continuation, uniffiRustFutureContinuationCallback, data);
        return tp9.a;
    }

    private static final RustBuffer.ByValue completeRustBufferFutureImpl$lambda$6(long continuation, UniffiRustCallStatus uniffiRustCallStatus) {
        return UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(continuation, uniffiRustCallStatus);
    }

    private static final Unit freeRustBufferFutureImpl$lambda$7(long continuation) {
        UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(continuation);
        return tp9.a;
    }

    private static final AgentStreamUpdateFfi liftStreamUpdateImpl$lambda$8(RustBuffer.ByValue byValue) {
        byValue.getClass();
        // The optional converter is used, so a buffer for an absent update lifts to null.
        return (AgentStreamUpdateFfi) ((FfiConverterRustBuffer) FfiConverterOptionalTypeAgentStreamUpdateFfi.INSTANCE).lift(byValue);
    }

    public static Unit pollRustBufferFuture(long continuation, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long data) {
        return pollRustBufferFutureImpl$lambda$1(continuation, uniffiRustFutureContinuationCallback, data);
    }

    public static RustBuffer.ByValue completeRustBufferFuture(long continuation, UniffiRustCallStatus uniffiRustCallStatus) {
        return completeRustBufferFutureImpl$lambda$6(continuation, uniffiRustCallStatus);
    }

    public static Unit freeRustBufferFuture(long continuation) {
        return freeRustBufferFutureImpl$lambda$7(continuation);
    }

    public static AgentStreamUpdateFfi liftStreamUpdate(RustBuffer.ByValue byValue) {
        return liftStreamUpdateImpl$lambda$8(byValue);
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    public final Pointer getPointer() {
        return this.pointer;
    }

    /**
     * Runs function1 on a fresh clone of the handle while holding a count. Example: the count goes
     * from 1 to 2 for the call and back to 1 afterwards. If destroy runs meanwhile, it goes from 2
     * to 1, and this call's decrement reaches 0 and cleans. When the count is already 0, it only
     * logs and returns null.
     */
    public final <R> R callWithPointer$app(Function1 function1) {
        function1.getClass();
        while (true) {
            long j = this.callCounter.get();
            if (j == 0) {
                Logger2.g(getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            // Refuses to increment past Long.MAX_VALUE, so the count can never wrap to a negative
            // value.
            if (j == Long.MAX_VALUE) {
                Logger2.g(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            // The compare-and-set fails if another thread changed the count after the read above,
            // and the loop then retries with the new value.
            if (this.callCounter.compareAndSet(j, 1 + j)) {
                try {
                    return (R) function1.invoke(uniffiClonePointer());
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Asks the native side for a second handle to the same object, so the call owns its own copy.
     * getClass throws on a null pointer.
     */
    public final Pointer uniffiClonePointer() {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        UniffiLib uniffiLib = UniffiLib.Companion_2.getINSTANCE$app();
        Pointer pointer = this.pointer;
        pointer.getClass();
        Pointer uniffi_marmot_uniffi_fn_clone_agentstreamsubscription = uniffiLib.uniffi_marmot_uniffi_fn_clone_agentstreamsubscription(pointer, uniffiRustCallStatus);
        Marmot_uniffiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        return uniffi_marmot_uniffi_fn_clone_agentstreamsubscription;
    }

    @Override // dev.ipf.marmotkit.AgentStreamSubscriptionInterface
    public String streamIdHex() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        while (true) {
            long j = this.callCounter.get();
            if (j == 0) {
                Logger2.g(getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (j == Long.MAX_VALUE) {
                Logger2.g(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(j, 1 + j)) {
                RustBuffer.ByValue byValue;
                try {
                    Pointer pointer = uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    byValue = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_agentstreamsubscription_stream_id_hex(pointer, uniffiRustCallStatus);
                    Marmot_uniffiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
                // The returned buffer is lifted into a String only after the count has been
                // released, so the wrapper may already be cleaned by then.
                return ffiConverterString.lift(byValue);
            }
        }
    }

    /**
     * Only starting the native future happens under the count. Polling, completing and freeing it
     * then run through uniffiRustCallAsync after the count is released, with the helper objects,
     * the null-status handler and the caller's continuation.
     */
    public static Object next$suspendImpl(AgentStreamSubscription agentStreamSubscription, Continuation continuation) {
        while (true) {
            long j = agentStreamSubscription.callCounter.get();
            if (j == 0) {
                Logger2.g(agentStreamSubscription.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (j == Long.MAX_VALUE) {
                Logger2.g(agentStreamSubscription.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (agentStreamSubscription.callCounter.compareAndSet(j, 1 + j)) {
                long future;
                try {
                    Pointer pointer = agentStreamSubscription.uniffiClonePointer();
                    future = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_agentstreamsubscription_next(pointer);
                } finally {
                    if (agentStreamSubscription.callCounter.decrementAndGet() == 0) {
                        agentStreamSubscription.cleanable.clean();
                    }
                }
                return Marmot_uniffiKt.uniffiRustCallAsync(future, new KeyFactory((byte) 2), new LabelSlotLambda((byte) 3), new CompanionObject((byte) 17), new CompanionObject((byte) 18), UniffiNullRustCallStatusErrorHandler.INSTANCE, continuation);
            }
        }
    }

    @Override // dev.ipf.marmotkit.AgentStreamSubscriptionInterface
    public Object next(Continuation continuation) {
        return next$suspendImpl(this, continuation);
    }

    @Override // dev.ipf.marmotkit.Disposable
    public void destroy() {
        // Only the first destroy drops the object's own count. The native object is freed now only
        // if no call is in progress; otherwise the last finishing call frees it.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            this.cleanable.clean();
        }
    }

    @Override // java.lang.AutoCloseable
    public synchronized void close() {
        destroy();
    }

    /**
     * A static nested class, so the action holds only the pointer and no reference to the wrapper.
     * A cleaner action that reached the wrapper would keep it from ever becoming unreachable.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final Pointer pointer;

        public UniffiCleanAction(Pointer pointer) {
            this.pointer = pointer;
        }

        @Override // java.lang.Runnable
        public void run() {
            Pointer pointer = this.pointer;
            // Instances built with NoPointer register this action with null, so cleaning them
            // makes no native call.
            if (pointer != null) {
                UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_free_agentstreamsubscription(pointer, uniffiRustCallStatus);
                Marmot_uniffiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
            }
        }
    }
}
