/*
 * Wraps a native chat-list subscription handle. It offers a blocking snapshot call and two
 * suspending calls, next and nextUpdate, each of which starts a native future and hands it to
 * uniffiRustCallAsync. All native calls share one reference count, callCounter. It starts at 1 for
 * the owner, and each call raises it while it holds a cloned handle. Whichever release brings it
 * to 0, whether destroy or a finishing call, runs the registered cleanup that frees the native
 * object. After that, calls log an error and return null instead of reaching native code.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Logger2;
import kotlin.jvm.functions.Function1;
import unnamed.cr2;
import unnamed.tp9;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ChatListSubscription implements Disposable, AutoCloseable, ChatListSubscriptionInterface
{

    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);

    /**
     * Set by the first destroy so that the owner's reference is released only once; later close or
     * destroy calls leave the count alone.
     */
    private final AtomicBoolean wasDestroyed;

    /**
     * Starts at 1 for the owner's reference, and each in-flight call adds one; 0 means the clean
     * action has run and the stored pointer must not be used again.
     */
    private final AtomicLong callCounter;
    private final Pointer pointer;
    /**
     * Registered with the cleaner at construction; clean() is called by whichever release drops
     * callCounter to 0.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Builds a wrapper with no native handle: the pointer is null, so its clean action does
     * nothing and uniffiClonePointer throws NullPointerException.
     */
    public ChatListSubscription(NoPointer noPointer)
    {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.pointer = null;
        this.cleanable = UniffiLib.Companion_2.getCLEANER$app().register(this, new UniffiCleanAction(this.pointer));
    }

    public ChatListSubscription(Pointer pointer)
    {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.pointer = pointer;
        this.cleanable = UniffiLib.Companion_2.getCLEANER$app().register(this, new UniffiCleanAction(this.pointer));
    }

    @Override
    public synchronized void close()
    {
        // The synchronized modifier only serialises close callers; destroy is guarded by its own
        // compare-and-set either way.
        this.destroy();
    }

    @Override
    public void destroy()
    {
        // The compare-and-set lets only the first call drop the owner's reference. Example: with
        // one call in flight the count is 2; destroy lowers it to 1, and that call's own release
        // later brings it to 0 and triggers the clean.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            this.cleanable.clean();
        }

    }

    public final UniffiCleaner.Cleanable getCleanable()
    {
        return this.cleanable;
    }

    public final Pointer getPointer()
    {
        return this.pointer;
    }

    @Override
    public Object next(Continuation $completion)
    {
        while (true) {
            long c;
            while ((c = this.callCounter.get()) != 0L) {
                // This is Long.MAX_VALUE, where adding one would wrap to a negative count, so the
                // call is refused with a logged error and null.
                if (c == 9223372036854775807L) {
                    Logger2.error(this.getClass().getSimpleName() + " call counter would overflow");
                    return null;
                }

                // If another thread changed the count since the read, the compare fails and the
                // inner loop reads it again; a count of 0 ends the loop.
                if (this.callCounter.compareAndSet(c, c + 1L)) {
                    long rustFuture;
                    try {
                        // The native method receives the handle returned by uniffiClonePointer,
                        // not the stored pointer; the extra count spans only the creation of the
                        // future.
                        rustFuture = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_chatlistsubscription_next(this.uniffiClonePointer());
                    } finally {
                        // The count is released before the future is awaited, so it does not cover
                        // the await; a destroy that arrives then can bring it to 0 and free the
                        // stored handle.
                        if (this.callCounter.decrementAndGet() == 0L) {
                            this.cleanable.clean();
                        }

                    }
                    // uniffiRustCallAsync drives the future with the poll, complete and free steps
                    // given here, then lifts the resulting buffer with the optional row converter
                    // into a ChatListRowFfi; call-status errors go to the null error handler.
                    return Marmot_uniffiKt.uniffiRustCallAsync(rustFuture,
                            (future, callback, callbackData) -> {
                                UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, callbackData);
                                return tp9.a;
                            },
                            (future, status) -> UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status),
                            future -> {
                                UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(future);
                                return tp9.a;
                            },
                            value -> (ChatListRowFfi)((FfiConverterRustBuffer)FfiConverterOptionalTypeChatListRowFfi.INSTANCE).lift(value),
                            UniffiNullRustCallStatusErrorHandler.INSTANCE, $completion);
                }
            }

            // Reached only when the count is 0, meaning the last reference has already been
            // released and cleaned.
            Logger2.error(this.getClass().getSimpleName() + " object has already been destroyed");
            return null;
        }
    }

    @Override
    public Object nextUpdate(Continuation $completion)
    {
        while (true) {
            long c;
            while ((c = this.callCounter.get()) != 0L) {
                if (c == 9223372036854775807L) {
                    Logger2.error(this.getClass().getSimpleName() + " call counter would overflow");
                    return null;
                }

                // Follows the same counting and future protocol as next(); only the native method
                // and the lifted type, ChatListSubscriptionUpdateFfi, differ.
                if (this.callCounter.compareAndSet(c, c + 1L)) {
                    long rustFuture;
                    try {
                        rustFuture = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_chatlistsubscription_next_update(this.uniffiClonePointer());
                    } finally {
                        if (this.callCounter.decrementAndGet() == 0L) {
                            this.cleanable.clean();
                        }

                    }
                    return Marmot_uniffiKt.uniffiRustCallAsync(rustFuture,
                            (future, callback, callbackData) -> {
                                UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, callbackData);
                                return tp9.a;
                            },
                            (future, status) -> UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status),
                            future -> {
                                UniffiLib.Companion_2.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(future);
                                return tp9.a;
                            },
                            value -> (ChatListSubscriptionUpdateFfi)((FfiConverterRustBuffer)FfiConverterOptionalTypeChatListSubscriptionUpdateFfi.INSTANCE).lift(value),
                            UniffiNullRustCallStatusErrorHandler.INSTANCE, $completion);
                }
            }

            Logger2.error(this.getClass().getSimpleName() + " object has already been destroyed");
            return null;
        }
    }

    @Override
    public List<ChatListRowFfi> snapshot()
    {
        FfiConverterSequenceTypeChatListRowFfi _uniffiLiftReturn = FfiConverterSequenceTypeChatListRowFfi.INSTANCE;
        // Running through callWithPointer$app keeps the count raised over the whole synchronous
        // native call and the lift; a destroyed object yields null rather than a list.
        return (List)this.callWithPointer$app(new Function1()
        {
            public final Object invoke(Object it)
            {
                UniffiNullRustCallStatusErrorHandler _uniffiErrHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus _status = new UniffiRustCallStatus();
                RustBuffer.ByValue value = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_chatlistsubscription_snapshot((Pointer)it, _status);
                // The status is checked before lifting, so a failed call reaches the error handler
                // before its buffer is decoded.
                Marmot_uniffiKt.uniffiCheckCallStatus(_uniffiErrHandler, _status);
                return ((FfiConverterRustBuffer)_uniffiLiftReturn).lift(value);
            }
        });
    }

    public final <R> R callWithPointer$app(Function1 block)
    {
        // Holds an extra reference on the native object while the block runs; the last release frees it.
        while (true) {
            long c;
            while ((c = this.callCounter.get()) != 0L) {
                if (c == 9223372036854775807L) {
                    Logger2.error(this.getClass().getSimpleName() + " call counter would overflow");
                    return null;
                }

                if (this.callCounter.compareAndSet(c, c + 1L)) {
                    try {
                        Object result = block.invoke(this.uniffiClonePointer());
                        return (R)result;
                    } finally {
                        // This runs whether block returns or throws, so a failing native call
                        // still gives back its count.
                        if (this.callCounter.decrementAndGet() == 0L) {
                            this.cleanable.clean();
                        }

                    }
                }
            }

            Logger2.error(this.getClass().getSimpleName() + " object has already been destroyed");
            return null;
        }
    }

    /**
     * Passes the stored pointer to the native clone function and returns its result after checking
     * the status; requireNonNull throws for a wrapper built from NoPointer.
     */
    public final Pointer uniffiClonePointer()
    {
        UniffiNullRustCallStatusErrorHandler _uniffiErrHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        Pointer pointer = this.pointer;
        Objects.requireNonNull(pointer);
        Pointer clonedPointer = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_clone_chatlistsubscription(pointer, _status);
        Marmot_uniffiKt.uniffiCheckCallStatus(_uniffiErrHandler, _status);
        return clonedPointer;
    }

    /**
     * Being static and holding only the pointer, the action keeps no reference to the wrapper
     * whose cleanup it performs; run does nothing when the pointer is null.
     */
    public static final class UniffiCleanAction implements Runnable
    {
        private final Pointer pointer;

        public UniffiCleanAction(Pointer pointer)
        {
            this.pointer = pointer;
        }

        @Override
        public void run()
        {
            Pointer pointer = this.pointer;
            if (pointer != null) {
                UniffiNullRustCallStatusErrorHandler _uniffiErrHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus _status = new UniffiRustCallStatus();
                // The native free goes through the same status check as every other call here.
                UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_free_chatlistsubscription(pointer, _status);
                Marmot_uniffiKt.uniffiCheckCallStatus(_uniffiErrHandler, _status);
            }

        }
    }

    /**
     * Holds no state; the public constructor only forwards to the private one, and the class field
     * is created with a null marker.
     */
    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(cr2 $constructor_marker)
        {
            this();
        }
    }

    // Entry points for the lambda objects (SwitchedFunctionAdapter 0, AppStateCallback 9 and 10)
    // that stand for the steps of nextUpdate().
    public static Unit pollNextUpdateFuture(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Performs the same poll as the first lambda in nextUpdate, but returns Unit.INSTANCE
        // where the lambda returns tp9.a.
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    public static Unit freeNextUpdateFuture(long future) {
        // Matches the free step passed to uniffiRustCallAsync in nextUpdate.
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    public static ChatListSubscriptionUpdateFfi liftNextUpdate(RustBuffer.ByValue value) {
        // Matches the lift step in nextUpdate by decoding the buffer with the optional update
        // converter.
        return (ChatListSubscriptionUpdateFfi) FfiConverterOptionalTypeChatListSubscriptionUpdateFfi.INSTANCE.lift(value);
    }
}
