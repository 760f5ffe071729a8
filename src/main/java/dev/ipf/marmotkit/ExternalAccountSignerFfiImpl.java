/*
 * Implements the signer contract by forwarding each call to a native signer object through JNA.
 * Every method follows one pattern: null-check its strings, take a reference on callCounter by
 * compare-and-set, clone the native pointer, lower the strings with FfiConverterString, and call
 * the native method. It then checks the status with MarmotKitException.ErrorHandler, releases the
 * reference in finally, and lifts the returned RustBuffer back to a String. destroy() and close()
 * drop the owner's reference, and the last holder to reach zero runs UniffiCleanAction to free the
 * native object.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import unnamed.Logger2;
import unnamed.cr2;

/**
 * Each instance owns one native reference, held by the counter's initial 1 until destroy() or
 * close().
 */
public class ExternalAccountSignerFfiImpl implements Disposable, AutoCloseable, ExternalAccountSignerFfi {
    public static final Companion Companion = new Companion(null);
    /**
     * Makes the owner's reference be released once; calls to close() or destroy() after the first
     * do nothing.
     */
    private final AtomicBoolean wasDestroyed;
    /**
     * Holds 1 for the owner plus one for each call in flight; 0 means freed. Increments stop at
     * Long.MAX_VALUE.
     */
    private final AtomicLong callCounter;
    /**
     * Null only when the NoPointer constructor was used.
     */
    private final Pointer pointer;
    /**
     * clean() runs UniffiCleanAction for this pointer.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Rejects a null pointer with NullPointerException; the owner's reference starts the counter
     * at 1.
     */
    public ExternalAccountSignerFfiImpl(Pointer pointer) {
        pointer.getClass();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.pointer = pointer;
        this.cleanable = UniffiLib.Companion_2.getCLEANER$app().register(this, new UniffiCleanAction(pointer));
    }

    /**
     * No native object is attached, so cleanup is a no-op. Every signer method throws
     * NullPointerException from uniffiClonePointer, after releasing its counter increment in
     * finally.
     */
    public ExternalAccountSignerFfiImpl(NoPointer noPointer) {
        noPointer.getClass();
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.pointer = null;
        this.cleanable = UniffiLib.Companion_2.getCLEANER$app().register(this, new UniffiCleanAction(null));
    }

    /**
     * Generic runner: hands function a fresh pointer clone and returns its result cast to R. It
     * returns null, without invoking function, when the object is destroyed or the counter is at
     * Long.MAX_VALUE.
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
            // A failed swap means another thread changed the count first; the loop rereads it and
            // tries again.
            if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    return (R) function.invoke(uniffiClonePointer());
                } finally {
                    // Zero here means destroy() happened during the call, so this caller performs
                    // the free.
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
        // Example with two calls in flight: the counter is at 3. destroy() drops it to 2, and the
        // calls finishing bring it to 1 and then 0; whichever call finishes last frees the native
        // object.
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

    /**
     * Being a static nested class, it keeps no reference to the wrapper, only the pointer it must
     * free.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final Pointer pointer;

        public UniffiCleanAction(Pointer pointer) {
            this.pointer = pointer;
        }

        @Override
        public void run() {
            // A null pointer from the NoPointer constructor means there is nothing to free.
            Pointer pointer = this.pointer;
            if (pointer != null) {
                UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_free_externalaccountsignerffi(pointer, uniffiRustCallStatus);
                Marmot_uniffiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
            }
        }
    }

    @Override // dev.ipf.marmotkit.ExternalAccountSignerFfi
    public String nip04Decrypt(String peer, String content) {
        peer.getClass();
        content.getClass();
        // Captured before the loop for the final lift of the result.
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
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
                RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip04_decrypt;
                try {
                    Pointer uniffiClonePointer = uniffiClonePointer();
                    MarmotKitException.ErrorHandler errorHandler = MarmotKitException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    // Peer and content are lowered to RustBuffers in that order and passed with
                    // the cloned pointer as the receiver.
                    uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip04_decrypt = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip04_decrypt(uniffiClonePointer, FfiConverterString.INSTANCE.lower(peer), FfiConverterString.INSTANCE.lower(content), uniffiRustCallStatus);
                    // The check runs inside try, so if it throws, the finally block still releases
                    // the reference and no lift happens.
                    Marmot_uniffiKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
                // The lift runs after finally, outside the counted region, turning the returned
                // RustBuffer into a String.
                return ffiConverterString.lift(uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip04_decrypt);
            }
        }
    }

    @Override // dev.ipf.marmotkit.ExternalAccountSignerFfi
    public String nip04Encrypt(String peer, String content) {
        peer.getClass();
        content.getClass();
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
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
                RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip04_encrypt;
                try {
                    Pointer uniffiClonePointer = uniffiClonePointer();
                    MarmotKitException.ErrorHandler errorHandler = MarmotKitException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip04_encrypt = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip04_encrypt(uniffiClonePointer, FfiConverterString.INSTANCE.lower(peer), FfiConverterString.INSTANCE.lower(content), uniffiRustCallStatus);
                    Marmot_uniffiKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
                return ffiConverterString.lift(uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip04_encrypt);
            }
        }
    }

    @Override // dev.ipf.marmotkit.ExternalAccountSignerFfi
    public String nip44Decrypt(String peer, String content) {
        peer.getClass();
        content.getClass();
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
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
                RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip44_decrypt;
                try {
                    Pointer uniffiClonePointer = uniffiClonePointer();
                    MarmotKitException.ErrorHandler errorHandler = MarmotKitException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip44_decrypt = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip44_decrypt(uniffiClonePointer, FfiConverterString.INSTANCE.lower(peer), FfiConverterString.INSTANCE.lower(content), uniffiRustCallStatus);
                    Marmot_uniffiKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
                return ffiConverterString.lift(uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip44_decrypt);
            }
        }
    }

    @Override // dev.ipf.marmotkit.ExternalAccountSignerFfi
    public String nip44Encrypt(String peer, String content) {
        peer.getClass();
        content.getClass();
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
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
                RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip44_encrypt;
                try {
                    Pointer uniffiClonePointer = uniffiClonePointer();
                    MarmotKitException.ErrorHandler errorHandler = MarmotKitException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip44_encrypt = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip44_encrypt(uniffiClonePointer, FfiConverterString.INSTANCE.lower(peer), FfiConverterString.INSTANCE.lower(content), uniffiRustCallStatus);
                    Marmot_uniffiKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
                return ffiConverterString.lift(uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_nip44_encrypt);
            }
        }
    }

    @Override // dev.ipf.marmotkit.ExternalAccountSignerFfi
    public String publicKey() {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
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
                RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_public_key;
                try {
                    Pointer uniffiClonePointer = uniffiClonePointer();
                    MarmotKitException.ErrorHandler errorHandler = MarmotKitException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_public_key = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_public_key(uniffiClonePointer, uniffiRustCallStatus);
                    Marmot_uniffiKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
                return ffiConverterString.lift(uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_public_key);
            }
        }
    }

    @Override // dev.ipf.marmotkit.ExternalAccountSignerFfi
    public String signEvent(String eventJson) {
        eventJson.getClass();
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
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
                RustBuffer.ByValue uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_sign_event;
                try {
                    Pointer uniffiClonePointer = uniffiClonePointer();
                    MarmotKitException.ErrorHandler errorHandler = MarmotKitException.ErrorHandler;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_sign_event = UniffiLib.Companion_2.getINSTANCE$app().uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_sign_event(uniffiClonePointer, FfiConverterString.INSTANCE.lower(eventJson), uniffiRustCallStatus);
                    Marmot_uniffiKt.uniffiCheckCallStatus(errorHandler, uniffiRustCallStatus);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        this.cleanable.clean();
                    }
                }
                return ffiConverterString.lift(uniffi_marmot_uniffi_fn_method_externalaccountsignerffi_sign_event);
            }
        }
    }

    /**
     * Checks the status with the null-error handler, unlike the signer methods, which check with
     * MarmotKitException.ErrorHandler.
     */
    public final Pointer uniffiClonePointer() {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        UniffiLib INSTANCE = UniffiLib.Companion_2.getINSTANCE$app();
        Pointer pointer = this.pointer;
        // Throws NullPointerException for instances built with NoPointer.
        pointer.getClass();
        Pointer uniffi_marmot_uniffi_fn_clone_externalaccountsignerffi = INSTANCE.uniffi_marmot_uniffi_fn_clone_externalaccountsignerffi(pointer, uniffiRustCallStatus);
        Marmot_uniffiKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        return uniffi_marmot_uniffi_fn_clone_externalaccountsignerffi;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(cr2 marker) {
            this();
        }
    }
}
