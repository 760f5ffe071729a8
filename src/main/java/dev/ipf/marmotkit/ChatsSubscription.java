/*
 * Wraps a native chats subscription handle. It offers a blocking snapshot that returns a list of
 * AppGroupRecordFfi, and a suspending next that starts a native future and passes it to
 * uniffiRustCallAsync. One atomic count guards the handle: the owner holds 1, each call adds 1 for
 * its duration, and the release that reaches 0 runs the cleaner action that frees the native
 * object. Once that happens, every call logs an error and returns null.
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

public class ChatsSubscription implements Disposable, AutoCloseable, ChatsSubscriptionInterface
{

    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);

    /**
     * Flipped once by the first destroy, so repeated close or destroy calls never subtract the
     * owner's reference twice.
     */
    private final AtomicBoolean wasDestroyed;

    /**
     * Owner reference plus the number of calls in progress; at 0 the handle has been freed.
     */
    private final AtomicLong callCounter;
    private final Pointer pointer;
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Leaves the pointer null, so cleanup skips the native free and any call fails in
     * uniffiClonePointer.
     */
    public ChatsSubscription(NoPointer noPointer)
    {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.pointer = null;
        this.cleanable = UniffiLib.Companion_2.getCLEANER$app().register(this, new UniffiCleanAction(this.pointer));
    }

    public ChatsSubscription(Pointer pointer)
    {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.pointer = pointer;
        this.cleanable = UniffiLib.Companion_2.getCLEANER$app().register(this, new UniffiCleanAction(this.pointer));
    }

    @Override
    public synchronized void close()
    {
        this.destroy();
    }

    @Override
    public void destroy()
    {
        // For example, an idle object goes from 1 to 0 and is cleaned at once; with two calls
        // running it goes from 3 to 2, and the last of those calls to finish performs the clean.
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
                // Adding one to Long.MAX_VALUE would wrap to a negative count, so the call logs an
                // error and returns null.
                if (c == 9223372036854775807L) {
                    Logger2.error(this.getClass().getSimpleName() + " call counter would overflow");
                    return null;
                }

                // A failed compare means another thread moved the count first; the loop re-reads
                // it and stops if it has reached 0.
                if (this.callCounter.compareAndSet(c, c + 1L)) {
                    long rustFuture;
                    try {
                        rustFuture = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_chatssubscription_next(this.uniffiClonePointer());
                    } finally {
                        // Only the creation of the future is covered by the count; awaiting it in
                        // uniffiRustCallAsync happens after this release.
                        if (this.callCounter.decrementAndGet() == 0L) {
                            this.cleanable.clean();
                        }

                    }
                    // Poll, complete and free drive the native future to its end, and the last
                    // lambda decodes the buffer as an AppGroupRecordFfi through the optional
                    // record converter.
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
                            value -> (AppGroupRecordFfi)((FfiConverterRustBuffer)FfiConverterOptionalTypeAppGroupRecordFfi.INSTANCE).lift(value),
                            UniffiNullRustCallStatusErrorHandler.INSTANCE, $completion);
                }
            }

            // Only a count of 0 gets here, so the handle is already freed and no native call is
            // made.
            Logger2.error(this.getClass().getSimpleName() + " object has already been destroyed");
            return null;
        }
    }

    @Override
    public List<AppGroupRecordFfi> snapshot()
    {
        FfiConverterSequenceTypeAppGroupRecordFfi _uniffiLiftReturn = FfiConverterSequenceTypeAppGroupRecordFfi.INSTANCE;
        // Wrapping the call in callWithPointer$app keeps the handle alive for both the native call
        // and the lift; after destroy it returns null.
        return (List)this.callWithPointer$app(new Function1()
        {
            public final Object invoke(Object it)
            {
                UniffiNullRustCallStatusErrorHandler _uniffiErrHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus _status = new UniffiRustCallStatus();
                RustBuffer.ByValue value = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_chatssubscription_snapshot((Pointer)it, _status);
                // A bad status is passed to the null error handler before the buffer is lifted.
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
                        // Runs on return and on exception alike, so the count taken for the block
                        // is always given back.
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
     * Gets a new handle from the native clone function for each call; a null stored pointer throws
     * NullPointerException first.
     */
    public final Pointer uniffiClonePointer()
    {
        UniffiNullRustCallStatusErrorHandler _uniffiErrHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus _status = new UniffiRustCallStatus();
        Pointer pointer = this.pointer;
        Objects.requireNonNull(pointer);
        Pointer clonedPointer = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_clone_chatssubscription(pointer, _status);
        Marmot_uniffiKt.uniffiCheckCallStatus(_uniffiErrHandler, _status);
        return clonedPointer;
    }

    /**
     * Static and holding only the pointer, so it keeps no reference to the wrapper; it frees the
     * native object only when the pointer is non-null.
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
                UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_free_chatssubscription(pointer, _status);
                Marmot_uniffiKt.uniffiCheckCallStatus(_uniffiErrHandler, _status);
            }

        }
    }

    /**
     * Stateless; its public constructor just delegates to the private one.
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

    // Entry points for the lambda objects (SwitchedFunctionAdapter 1, AppStateCallback 13 and 14)
    // that stand for the steps of next().
    public static Unit pollNextFuture(long future, UniffiRustFutureContinuationCallback callback, long data) {
        // Returns Unit.INSTANCE in place of the tp9.a returned by the matching lambda in next.
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    public static Unit freeNextFuture(long future) {
        // The same free call that the third lambda in next makes.
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    public static AppGroupRecordFfi liftNext(RustBuffer.ByValue value) {
        // Decodes the buffer exactly as the lift lambda in next does.
        return (AppGroupRecordFfi) FfiConverterOptionalTypeAppGroupRecordFfi.INSTANCE.lift(value);
    }
}
