/*
 * Wraps a native timeline subscription handle and exposes paging, update waiting and snapshot
 * reads over it. Each instance method follows one pattern: raise callCounter in a compare-and-set
 * loop, get a cloned pointer from uniffiClonePointer, make the native call, then lower the count
 * and call clean() on the cleanable if it reaches zero. destroy and close give up the owner's
 * starting count, so the cleanable is triggered only after the last in-flight call has released
 * its count. The async methods create a native future under that guard and pass it to
 * uniffiRustCallAsync with poll, complete, free and lift steps. The static helpers at the end
 * repeat those same steps as named methods.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ConstructorMarker;
import unnamed.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import unnamed.UnitValue;
import kotlin.Unit;

/**
 * AutoCloseable lets try-with-resources end the subscription; close does nothing but forward to
 * destroy.
 */
public class TimelineMessagesSubscription implements Disposable, AutoCloseable, TimelineMessagesSubscriptionInterface
{
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 0;

    /**
     * Null only when the NoPointer constructor was used. In that case the free action does
     * nothing, and uniffiClonePointer throws NullPointerException from requireNonNull.
     */
    @Nullable
    private final Pointer pointer;

    /**
     * Each constructor registers it with a UniffiCleanAction over the same pointer. destroy or a
     * call path calls clean() on it once callCounter reaches zero.
     */
    @NotNull
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Lets destroy give up the owner's count at most once, however many times destroy or close
     * run.
     */
    @NotNull
    private final AtomicBoolean wasDestroyed;

    /**
     * Starts at 1 for the owner, and each call adds 1 while it uses the pointer. Example: it
     * starts at 1; a call begins and it becomes 2; destroy brings it to 1; the call ends, it
     * reaches 0 and clean() runs.
     */
    @NotNull
    private final AtomicLong callCounter;

    public static final class Companion
    {
        private Companion() {
        }

        public /* synthetic */ Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Runnable handed to the cleaner. It keeps only the pointer, not the wrapper, and frees the
     * native object with a fresh status that is checked through the null error handler.
     */
    public static final class UniffiCleanAction implements Runnable
    {
        @Nullable
        private final Pointer pointer;

        public UniffiCleanAction(@Nullable Pointer pointer) {
            this.pointer = pointer;
        }

        @Override
        public void run() {
            // An instance built with NoPointer has no native object, so the free call is skipped.
            if (this.pointer != null) {
                UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib.Companion.getINSTANCE$app().uniffi_marmot_uniffi_fn_free_timelinemessagessubscription(this.pointer, status);
                Marmot_uniffiKt.uniffiCheckCallStatus(handler, status);
            }

        }
    }

    /**
     * Takes ownership of a native pointer. The counter starts at 1 for this owner, and the
     * cleanable is registered before the constructor returns.
     */
    public TimelineMessagesSubscription(@NotNull Pointer pointer) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.pointer = pointer;
        UniffiCleaner cleaner = UniffiLib.Companion.getCLEANER$app();
        this.cleanable = cleaner.register(this, new UniffiCleanAction(this.pointer));
    }

    /**
     * Builds an instance with no native object. clean is harmless here, but any method that
     * reaches uniffiClonePointer fails in requireNonNull.
     */
    public TimelineMessagesSubscription(@NotNull NoPointer noPointer) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.pointer = null;
        UniffiCleaner cleaner = UniffiLib.Companion.getCLEANER$app();
        this.cleanable = cleaner.register(this, new UniffiCleanAction(this.pointer));
    }

    @Override
    public void destroy() {
        // compareAndSet means only the first destroy, on any thread, lowers the owner's count;
        // later calls do nothing.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // While calls are still in flight the count stays above zero, and whichever of them
            // releases last calls clean() instead.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean();
            }
        }

    }

    @Override
    public synchronized void close() {
        this.destroy();
    }

    @Nullable
    public final Pointer getPointer() {
        return this.pointer;
    }

    @NotNull
    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * Runs block with a cloned pointer while holding a call count, so a concurrent destroy cannot
     * lead to clean() until block returns or throws. It logs and returns null when the object is
     * already destroyed or the counter sits at Long.MAX_VALUE.
     */
    public final <R> R callWithPointer$app(@NotNull Function1 block) {
        // The call counter keeps the native object alive while the block runs.
        while(true) {
            long count = this.callCounter.get();
            // Zero means destroy has run and no call holds the object, so the native object may
            // already be freed.
            if (count == 0L) {
                Logger.error(this.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }

            // Refuses to increment past Long.MAX_VALUE, which would wrap the count to a negative
            // number.
            if (count == Long.MAX_VALUE) {
                Logger.error(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }

            // If another thread changed the count between get and compareAndSet, the loop rereads
            // it and retries rather than losing that update.
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                try {
                    return (R)block.invoke(this.uniffiClonePointer());
                } finally {
                    // finally releases the count even when block throws; whichever release brings
                    // it to zero runs the cleanup.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }

                }
            }
        }
    }

    /**
     * Starts a native forward pagination of up to maxPages pages and completes through
     * $completion. The count is held only while the future is created, not while it is awaited.
     * Errors go through MarmotKitException.ErrorHandler, and the result is lifted with the
     * non-optional TimelinePageFfi converter.
     */
    @Nullable
    @Override
    public Object paginateForwards_qim9Vi0(int maxPages, @NotNull Continuation $completion) {
        while(true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                Logger.error(this.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }

            if (count == Long.MAX_VALUE) {
                Logger.error(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }

            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    Pointer pointer = this.uniffiClonePointer();
                    // maxPages passes through the unsigned-int converter before it reaches the
                    // native call.
                    future = UniffiLib.Companion.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_paginate_forwards(pointer, FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(maxPages));
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }

                // The three lambdas after the future are the poll, complete and free steps for
                // this handle. The lift that follows turns the completed buffer into the page.
                return Marmot_uniffiKt.uniffiRustCallAsync(
                    future,
                    (handle, callback, data) -> {
                        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(handle, callback, data);
                        return UnitValue.INSTANCE;
                    },
                    (handle, status) -> UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(handle, status),
                    handle -> {
                        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(handle);
                        return UnitValue.INSTANCE;
                    },
                    buffer -> (TimelinePageFfi)FfiConverterTypeTimelinePageFfi.INSTANCE.lift(buffer),
                    MarmotKitException.ErrorHandler,
                    $completion);
            }
        }
    }

    /**
     * Same flow as paginateForwards but calls the native backward pagination; the converter and
     * the error handler are identical.
     */
    @Nullable
    @Override
    public Object paginateBackwards_qim9Vi0(int maxPages, @NotNull Continuation $completion) {
        while(true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                Logger.error(this.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }

            if (count == Long.MAX_VALUE) {
                Logger.error(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }

            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    Pointer pointer = this.uniffiClonePointer();
                    future = UniffiLib.Companion.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_paginate_backwards(pointer, FfiConverterUInt.INSTANCE.lower_WZ4Q5Ns(maxPages));
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }

                return Marmot_uniffiKt.uniffiRustCallAsync(
                    future,
                    (handle, callback, data) -> {
                        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(handle, callback, data);
                        return UnitValue.INSTANCE;
                    },
                    (handle, status) -> UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(handle, status),
                    handle -> {
                        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(handle);
                        return UnitValue.INSTANCE;
                    },
                    buffer -> (TimelinePageFfi)FfiConverterTypeTimelinePageFfi.INSTANCE.lift(buffer),
                    MarmotKitException.ErrorHandler,
                    $completion);
            }
        }
    }

    /**
     * Awaits the next subscription update. The lift uses the optional update converter, so the
     * result can be null, and errors go through the null error handler rather than
     * MarmotKitException's.
     */
    @Nullable
    @Override
    public Object nextUpdate(@NotNull Continuation $completion) {
        while(true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                Logger.error(this.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }

            if (count == Long.MAX_VALUE) {
                Logger.error(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }

            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    Pointer pointer = this.uniffiClonePointer();
                    future = UniffiLib.Companion.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_next_update(pointer);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }

                return Marmot_uniffiKt.uniffiRustCallAsync(
                    future,
                    (handle, callback, data) -> {
                        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(handle, callback, data);
                        return UnitValue.INSTANCE;
                    },
                    (handle, status) -> UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(handle, status),
                    handle -> {
                        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(handle);
                        return UnitValue.INSTANCE;
                    },
                    buffer -> (TimelineSubscriptionUpdateFfi)FfiConverterOptionalTypeTimelineSubscriptionUpdateFfi.INSTANCE.lift(buffer),
                    UniffiNullRustCallStatusErrorHandler.INSTANCE,
                    $completion);
            }
        }
    }

    /**
     * Awaits the next page through the optional page converter, so null can come back. Like
     * nextUpdate, it uses the null error handler.
     */
    @Nullable
    @Override
    public Object next(@NotNull Continuation $completion) {
        while(true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                Logger.error(this.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }

            if (count == Long.MAX_VALUE) {
                Logger.error(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }

            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long future;
                try {
                    Pointer pointer = this.uniffiClonePointer();
                    future = UniffiLib.Companion.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_next(pointer);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }

                return Marmot_uniffiKt.uniffiRustCallAsync(
                    future,
                    (handle, callback, data) -> {
                        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(handle, callback, data);
                        return UnitValue.INSTANCE;
                    },
                    (handle, status) -> UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(handle, status),
                    handle -> {
                        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(handle);
                        return UnitValue.INSTANCE;
                    },
                    buffer -> (TimelinePageFfi)FfiConverterOptionalTypeTimelinePageFfi.INSTANCE.lift(buffer),
                    UniffiNullRustCallStatusErrorHandler.INSTANCE,
                    $completion);
            }
        }
    }

    /**
     * Synchronous read of the current page. The status from the native call is checked inside the
     * guard, and the returned buffer is lifted only after the finally block has released the
     * count.
     */
    @Nullable
    @Override
    public TimelinePageFfi snapshot() {
        FfiConverterOptionalTypeTimelinePageFfi converter = FfiConverterOptionalTypeTimelinePageFfi.INSTANCE;
        while(true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                Logger.error(this.getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }

            if (count == Long.MAX_VALUE) {
                Logger.error(this.getClass().getSimpleName() + " call counter would overflow");
                return null;
            }

            if (this.callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue buffer;
                try {
                    Pointer pointer = this.uniffiClonePointer();
                    UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    buffer = UniffiLib.Companion.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_snapshot(pointer, status);
                    // If this check ends the call with an exception, finally still releases the
                    // count and no lift happens.
                    Marmot_uniffiKt.uniffiCheckCallStatus(handler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable.clean();
                    }
                }

                return (TimelinePageFfi)converter.lift(buffer);
            }
        }
    }

    /**
     * Asks the native side for a new pointer to the same object. Each method passes that clone to
     * its native call instead of the stored pointer.
     */
    @NotNull
    public final Pointer uniffiClonePointer() {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLib.Companion.getINSTANCE$app();
        Pointer clone = lib.uniffi_marmot_uniffi_fn_clone_timelinemessagessubscription(Objects.requireNonNull(this.pointer), status);
        Marmot_uniffiKt.uniffiCheckCallStatus(handler, status);
        return clone;
    }

    // Entry points for the lambda objects (MarmotCallbackDispatcher 18 to 21, OperationDispatcher 5
    // to 8, ValueMapper 13 to 20) that stand for the steps of next, nextUpdate and the two
    // paginations.
    public static Unit pollNextBuffer(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    /**
     * Complete step shared by the next future: returns the finished buffer and fills status with
     * the outcome.
     */
    public static RustBuffer.ByValue completeNextBuffer(long future, UniffiRustCallStatus status) {
        return UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Free step for a next future: releases the native future behind this handle.
     */
    public static Unit nextBuffer(long future) {
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for next. The optional converter means null stands for no page.
     */
    public static TimelinePageFfi liftNextPage(RustBuffer.ByValue value) {
        return (TimelinePageFfi) FfiConverterOptionalTypeTimelinePageFfi.INSTANCE.lift(value);
    }

    public static Unit pollNextUpdate(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    public static RustBuffer.ByValue completeNextUpdate(long future, UniffiRustCallStatus status) {
        return UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Free step for nextUpdate futures; this overload takes a future handle, which sets it apart
     * from the instance method with the same name.
     */
    public static Unit nextUpdate(long future) {
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for nextUpdate, using the optional update converter.
     */
    public static TimelineSubscriptionUpdateFfi liftUpdateList(RustBuffer.ByValue value) {
        return (TimelineSubscriptionUpdateFfi) FfiConverterOptionalTypeTimelineSubscriptionUpdateFfi.INSTANCE.lift(value);
    }

    public static Unit pollPaginateBackwards(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    public static RustBuffer.ByValue completePaginateBackwards(long future, UniffiRustCallStatus status) {
        return UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Free step for backward pagination futures.
     */
    public static Unit paginateBackwards(long future) {
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for backward pagination, using the non-optional page converter.
     */
    public static TimelinePageFfi liftBackwardsMessageIds(RustBuffer.ByValue value) {
        return (TimelinePageFfi) FfiConverterTypeTimelinePageFfi.INSTANCE.lift(value);
    }

    public static Unit pollPaginateForwards(long future, UniffiRustFutureContinuationCallback callback, long data) {
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, data);
        return Unit.INSTANCE;
    }

    public static RustBuffer.ByValue completePaginateForwards(long future, UniffiRustCallStatus status) {
        return UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status);
    }

    /**
     * Free step for forward pagination futures.
     */
    public static Unit paginateForwards(long future) {
        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer(future);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for forward pagination, using the same non-optional converter as the backward
     * case.
     */
    public static TimelinePageFfi liftForwardsMessageIds(RustBuffer.ByValue value) {
        return (TimelinePageFfi) FfiConverterTypeTimelinePageFfi.INSTANCE.lift(value);
    }
}
