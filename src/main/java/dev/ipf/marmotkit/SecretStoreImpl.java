/*
 * Wraps a native secret-store handle behind SecretStore and guards it with a reference count.
 * callCounter starts at 1 for the owner. Every method adds one with a compare-and-set loop, passes
 * the native function a fresh clone of the handle, and subtracts one in a finally block. destroy
 * or close gives up the owner's count once, and whichever decrement reaches zero calls
 * cleanable.clean(), which frees the handle through UniffiCleanAction. Calls made once the count
 * is zero or at Long.MAX_VALUE never reach native code; they log and return null, false or
 * nothing.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Logger2;
import kotlin.jvm.functions.Function1;
import unnamed.cr2;

public class SecretStoreImpl implements Disposable, AutoCloseable, SecretStore {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * Live references: 1 for the owner plus one per call in progress, and 0 once the handle is
     * released, after which no call may start. Example: a fresh object holds 1, a call raises it
     * to 2, and its finally lowers it back to 1.
     */
    private final AtomicLong callCounter;
    /**
     * Registered in each constructor with the UniffiLib cleaner around a UniffiCleanAction for the
     * same pointer; clean() is called explicitly whenever callCounter drops to zero.
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Native handle owned by this object; null only when built from NoPointer.
     */
    private final Pointer pointer;
    /**
     * Lets destroy give up the owner's single count at most once.
     */
    private final AtomicBoolean wasDestroyed;

    public static final class UniffiCleanAction implements Runnable {
        private final Pointer pointer;

        public UniffiCleanAction(Pointer pointer) {
            this.pointer = pointer;
        }

        @Override // java.lang.Runnable
        public void run() {
            Pointer pointer = this.pointer;
            // The null check lets an instance built from NoPointer run its clean action without
            // any native call.
            if (pointer != null) {
                UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib.Companion.getINSTANCE$app().uniffi_marmot_uniffi_fn_free_secretstore(pointer, status);
                // Free and clone check their status with the null-status handler, while the
                // secret-store methods use MarmotKitException.ErrorHandler.
                Marmot_uniffiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(cr2 defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Builds an instance with no native handle. Its clean action skips the free, and any method
     * that gets past the counter reaches uniffiClonePointer, where Objects.requireNonNull throws
     * NullPointerException.
     */
    public SecretStoreImpl(NoPointer noPointer) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.pointer = null;
        this.cleanable = UniffiLib.Companion.getCLEANER$app().register(this, new UniffiCleanAction(null));
    }

    public SecretStoreImpl(Pointer pointer) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.pointer = pointer;
        this.cleanable = UniffiLib.Companion.getCLEANER$app().register(this, new UniffiCleanAction(pointer));
    }

    /**
     * Runs block with a cloned handle while holding one count, so a concurrent destroy cannot free
     * the handle during the call. Returns null without running block if the object is destroyed or
     * the counter is at Long.MAX_VALUE.
     */
    public final <R> R callWithPointer$app(Function1 block) {
        long j;
        do {
            j = this.callCounter.get();
            if (j == 0) {
                Logger2.logError(getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            // Refusing at Long.MAX_VALUE keeps j + 1 from wrapping to a negative count.
            if (j == Long.MAX_VALUE) {
                Logger2.logError(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(j, j + 1));
        try {
            return (R) block.invoke(uniffiClonePointer());
        } finally {
            // Runs even when block throws. If destroy ran during the call, this is the decrement
            // that reaches zero: the count is 2 during the call, destroy lowers it to 1, this
            // lowers it to 0, and clean() runs.
            if (this.callCounter.decrementAndGet() == 0) {
                this.cleanable.clean();
            }
        }
    }

    @Override // java.lang.AutoCloseable
    public synchronized void close() {
        destroy();
    }

    @Override // dev.ipf.marmotkit.Disposable
    public void destroy() {
        // The flag makes repeated destroy or close calls no-ops; without it a second call would
        // decrement again and could free the handle while another thread's call still holds its
        // count. With a call in flight the count stays above zero here, and that call's finally
        // does the cleanup.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            this.cleanable.clean();
        }
    }

    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    public final Pointer getPointer() {
        return this.pointer;
    }

    @Override // dev.ipf.marmotkit.SecretStore
    public boolean hasSecretForAccountId(String accountId) {
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        while (true) {
            long j = this.callCounter.get();
            if (j == 0) {
                Logger2.logError(getClass().getSimpleName() + " object has already been destroyed");
                return false;
            }
            if (j == Long.MAX_VALUE) {
                Logger2.logError(getClass().getSimpleName() + " call counter would overflow");
                return false;
            }
            // From here the held count covers the clone, the native call and the status check.
            if (this.callCounter.compareAndSet(j, j + 1)) {
                byte bUniffi_marmot_uniffi_fn_method_secretstore_has_secret_for_account_id;
                try {
                    Pointer pointerUniffiClonePointer = uniffiClonePointer();
                    MarmotKitException.ErrorHandler errorHandler = MarmotKitException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    bUniffi_marmot_uniffi_fn_method_secretstore_has_secret_for_account_id = UniffiLib.Companion.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_secretstore_has_secret_for_account_id(pointerUniffiClonePointer, FfiConverterString.INSTANCE.lower(accountId), status);
                    // The status is checked while the count is still held, and the finally below
                    // runs whether this check returns or throws.
                    Marmot_uniffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
                // The byte is lifted only after the count is released, since converting it needs
                // the returned value, not the handle.
                return ffiConverterBoolean.lift(bUniffi_marmot_uniffi_fn_method_secretstore_has_secret_for_account_id);
            }
        }
    }

    @Override // dev.ipf.marmotkit.SecretStore
    public boolean hasSecretForLabel(String label) {
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        while (true) {
            long j = this.callCounter.get();
            if (j == 0) {
                Logger2.logError(getClass().getSimpleName() + " object has already been destroyed");
                return false;
            }
            if (j == Long.MAX_VALUE) {
                Logger2.logError(getClass().getSimpleName() + " call counter would overflow");
                return false;
            }
            if (this.callCounter.compareAndSet(j, j + 1)) {
                byte bUniffi_marmot_uniffi_fn_method_secretstore_has_secret_for_label;
                try {
                    Pointer pointerUniffiClonePointer = uniffiClonePointer();
                    MarmotKitException.ErrorHandler errorHandler = MarmotKitException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    bUniffi_marmot_uniffi_fn_method_secretstore_has_secret_for_label = UniffiLib.Companion.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_secretstore_has_secret_for_label(pointerUniffiClonePointer, FfiConverterString.INSTANCE.lower(label), status);
                    Marmot_uniffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
                return ffiConverterBoolean.lift(bUniffi_marmot_uniffi_fn_method_secretstore_has_secret_for_label);
            }
        }
    }

    @Override // dev.ipf.marmotkit.SecretStore
    public String loadSecret(String service, String account) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        while (true) {
            long j = this.callCounter.get();
            if (j == 0) {
                Logger2.logError(getClass().getSimpleName() + " object has already been destroyed");
                return null;
            }
            if (j == Long.MAX_VALUE) {
                Logger2.logError(getClass().getSimpleName() + " call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(j, j + 1)) {
                RustBuffer.ByValue rustBufferByValueUniffi_marmot_uniffi_fn_method_secretstore_load_secret;
                try {
                    Pointer pointerUniffiClonePointer = uniffiClonePointer();
                    MarmotKitException.ErrorHandler errorHandler = MarmotKitException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    rustBufferByValueUniffi_marmot_uniffi_fn_method_secretstore_load_secret = UniffiLib.Companion.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_secretstore_load_secret(pointerUniffiClonePointer, ffiConverterString.lower(service), ffiConverterString.lower(account), status);
                    Marmot_uniffiKt.uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
                // The returned RustBuffer is lifted into a String after the count is released.
                return ffiConverterString.lift(rustBufferByValueUniffi_marmot_uniffi_fn_method_secretstore_load_secret);
            }
        }
    }

    @Override // dev.ipf.marmotkit.SecretStore
    public void removeSecret(String service, String account) {
        while (true) {
            long j = this.callCounter.get();
            if (j == 0) {
                Logger2.logError(getClass().getSimpleName() + " object has already been destroyed");
                return;
            }
            if (j == Long.MAX_VALUE) {
                Logger2.logError(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(j, j + 1)) {
                try {
                    Pointer pointerUniffiClonePointer = uniffiClonePointer();
                    MarmotKitException.ErrorHandler errorHandler = MarmotKitException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib companion = UniffiLib.Companion.getINSTANCE$app();
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    companion.uniffi_marmot_uniffi_fn_method_secretstore_remove_secret(pointerUniffiClonePointer, ffiConverterString.lower(service), ffiConverterString.lower(account), status);
                    Marmot_uniffiKt.uniffiCheckCallStatus(errorHandler, status);
                    // Returning inside try still runs the finally, so the count is released on
                    // this path too.
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    /**
     * Asks native code for a new handle to the same object; each method passes this clone, not
     * this.pointer, to its native function.
     */
    public final Pointer uniffiClonePointer() {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib companion = UniffiLib.Companion.getINSTANCE$app();
        Pointer pointer = this.pointer;
        // For an instance built from NoPointer this throws NullPointerException before any native
        // call.
        Objects.requireNonNull(pointer);
        Pointer pointerUniffi_marmot_uniffi_fn_clone_secretstore = companion.uniffi_marmot_uniffi_fn_clone_secretstore(pointer, status);
        Marmot_uniffiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return pointerUniffi_marmot_uniffi_fn_clone_secretstore;
    }

    @Override // dev.ipf.marmotkit.SecretStore
    public void writeSecret(String service, String account, String secret) {
        while (true) {
            long j = this.callCounter.get();
            if (j == 0) {
                Logger2.logError(getClass().getSimpleName() + " object has already been destroyed");
                return;
            }
            if (j == Long.MAX_VALUE) {
                Logger2.logError(getClass().getSimpleName() + " call counter would overflow");
                return;
            }
            if (this.callCounter.compareAndSet(j, j + 1)) {
                try {
                    Pointer pointerUniffiClonePointer = uniffiClonePointer();
                    MarmotKitException.ErrorHandler errorHandler = MarmotKitException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib companion = UniffiLib.Companion.getINSTANCE$app();
                    FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
                    companion.uniffi_marmot_uniffi_fn_method_secretstore_write_secret(pointerUniffiClonePointer, ffiConverterString.lower(service), ffiConverterString.lower(account), ffiConverterString.lower(secret), status);
                    Marmot_uniffiKt.uniffiCheckCallStatus(errorHandler, status);
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }
}
