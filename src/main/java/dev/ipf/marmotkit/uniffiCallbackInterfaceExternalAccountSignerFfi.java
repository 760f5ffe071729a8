/*
 * Gives the native library a table of callbacks through which Rust code drives a Kotlin
 * ExternalAccountSignerFfi. Rust names the signer by a long handle. Each method callback looks the
 * signer up in the handle map of FfiConverterTypeExternalAccountSignerFfi, passes lifted string
 * arguments to the matching signer method, and lowers the string it returns into an out buffer. A
 * thrown exception becomes a status code with an error buffer instead of propagating to native
 * code. register$app hands the current vtable to the native init function, and uniffiFree drops a
 * handle from the map.
 */
package dev.ipf.marmotkit;

import unnamed.OneCaptureLambda;
import unnamed.Nip04Nip44Call;
import unnamed.ExternalSignerCallback;
import unnamed.TwoCaptureLambda;
import kotlin.Unit;

public final class uniffiCallbackInterfaceExternalAccountSignerFfi {
    public static final int $stable = 0;
    public static final uniffiCallbackInterfaceExternalAccountSignerFfi INSTANCE = new uniffiCallbackInterfaceExternalAccountSignerFfi();
    /**
     * Slots follow the interfaces Method0 through Method5, then the free callback. Keeping the
     * struct in a static field keeps it and its callback instances reachable while the class stays
     * loaded.
     */
    private static UniffiVTableCallbackInterfaceExternalAccountSignerFfi.UniffiByValue vtable = new UniffiVTableCallbackInterfaceExternalAccountSignerFfi.UniffiByValue(publicKey.INSTANCE,
            signEvent.INSTANCE, nip04Encrypt.INSTANCE, nip04Decrypt.INSTANCE, nip44Encrypt.INSTANCE,
            nip44Decrypt.INSTANCE, uniffiFree.INSTANCE);

    private uniffiCallbackInterfaceExternalAccountSignerFfi() {}

    public final UniffiVTableCallbackInterfaceExternalAccountSignerFfi.UniffiByValue getVtable$app() {
        return vtable;
    }

    // Registers the foreign callback with the Rust side.
    public final void register$app(UniffiLib lib) {
        // Passes whichever vtable is held at the moment of the call.
        lib.uniffi_marmot_uniffi_fn_init_callback_vtable_externalaccountsignerffi(vtable);
    }

    /**
     * Replaces the held vtable; the native side sees the new one only after a later register$app
     * call.
     */
    public final void setVtable$app(UniffiVTableCallbackInterfaceExternalAccountSignerFfi.UniffiByValue vtable) {
        uniffiCallbackInterfaceExternalAccountSignerFfi.vtable = vtable;
    }

    /**
     * Slot Method3: two string buffers go in, and one string comes out through the out buffer.
     */
    public static final class nip04Decrypt implements UniffiCallbackInterfaceExternalAccountSignerFfiMethod3 {
        public static final int $stable = 0;
        public static final nip04Decrypt INSTANCE = new nip04Decrypt();

        private nip04Decrypt() {}

        /**
         * The public static wrappers give the helper objects built in callback access to the
         * private lambdas.
         */
        public static String callSigner(ExternalAccountSignerFfi ffi, RustBuffer.ByValue value, RustBuffer.ByValue value1) {
            return callback$lambda$0(ffi, value, value1);
        }

        public static Unit writeResult(RustBuffer buffer, String s) {
            return callback$lambda$1(buffer, s);
        }

        /** ExternalSignerCallback's name for writeResult. */
        public static Unit b(RustBuffer buffer, String s) {
            return writeResult(buffer, s);
        }

        /**
         * Converts both RustBuffers to Strings with FfiConverterString and passes them, in the
         * order received, to the signer's nip04Decrypt.
         */
        private static final String callback$lambda$0(ExternalAccountSignerFfi ffi, RustBuffer.ByValue value,
                RustBuffer.ByValue value1) {
            FfiConverterString string = FfiConverterString.INSTANCE;
            return ffi.nip04Decrypt(string.lift(value), string.lift(value1));
        }

        /**
         * Since callback returns void, the result reaches the native caller only through this
         * out-parameter buffer.
         */
        private static final Unit callback$lambda$1(RustBuffer buffer, String s) {
            buffer.setValue$app(FfiConverterString.INSTANCE.lower(s));
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long handle, RustBuffer.ByValue value, RustBuffer.ByValue value1, RustBuffer buffer,
                UniffiRustCallStatus status) {
            // The lookup and the construction of call and writer sit outside the try, so only
            // exceptions from the two invoke calls become a status code.
            ExternalAccountSignerFfi ffi = (ExternalAccountSignerFfi) FfiConverterTypeExternalAccountSignerFfi.INSTANCE.getHandleMap$app()
                    .get(handle);
            Nip04Nip44Call call = new Nip04Nip44Call(ffi, value, value1, (byte) 0);
            ExternalSignerCallback writer = new ExternalSignerCallback(buffer, (byte) 0);
            try {
                // If the signer throws, writer is never invoked and the buffer stays unwritten. On
                // success, status is left untouched.
                writer.invoke(call.invoke());
                return;
            } catch (Exception e) {
                // Code 1 carries a MarmotKitError, code 2 an unexpected error message.
                if (e instanceof MarmotKitException) {
                    status.code = 1;
                    MarmotKitException kitException = (MarmotKitException) e;
                    status.error_buf = ((FfiConverterRustBuffer) FfiConverterTypeMarmotKitError.INSTANCE)
                            .lower((Object) kitException);
                } else {
                    status.code = 2;
                    // Throwable.toString() keeps the exception class name in front of its message.
                    status.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
                }
                return;
            }
        }

        /** Nip04Nip44Call's name for callSigner. */
        public static String invokeNip04Decrypt(ExternalAccountSignerFfi ffi, RustBuffer.ByValue value, RustBuffer.ByValue value1) {
            return callSigner(ffi, value, value1);
        }
    }

    /**
     * Slot Method2; it has the same shape as nip04Decrypt but forwards to the signer's
     * nip04Encrypt.
     */
    public static final class nip04Encrypt implements UniffiCallbackInterfaceExternalAccountSignerFfiMethod2 {
        public static final int $stable = 0;
        public static final nip04Encrypt INSTANCE = new nip04Encrypt();

        private nip04Encrypt() {}

        public static String callSigner(ExternalAccountSignerFfi ffi, RustBuffer.ByValue value, RustBuffer.ByValue value1) {
            return callback$lambda$0(ffi, value, value1);
        }

        public static Unit writeResult(RustBuffer buffer, String s) {
            return callback$lambda$1(buffer, s);
        }

        /** ExternalSignerCallback's name for writeResult. */
        public static Unit b(RustBuffer buffer, String s) {
            return writeResult(buffer, s);
        }

        /**
         * Both arguments are lifted as strings and passed in the order Rust sent them.
         */
        private static final String callback$lambda$0(ExternalAccountSignerFfi ffi, RustBuffer.ByValue value,
                RustBuffer.ByValue value1) {
            FfiConverterString string = FfiConverterString.INSTANCE;
            return ffi.nip04Encrypt(string.lift(value), string.lift(value1));
        }

        private static final Unit callback$lambda$1(RustBuffer buffer, String s) {
            buffer.setValue$app(FfiConverterString.INSTANCE.lower(s));
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long handle, RustBuffer.ByValue value, RustBuffer.ByValue value1, RustBuffer buffer,
                UniffiRustCallStatus status) {
            ExternalAccountSignerFfi ffi = (ExternalAccountSignerFfi) FfiConverterTypeExternalAccountSignerFfi.INSTANCE.getHandleMap$app()
                    .get(handle);
            // Across this file each callback gives ExternalSignerCallback a different byte, 0
            // through 5, and Nip04Nip44Call a different byte, 0 through 3. Keep them distinct when
            // copying a callback.
            Nip04Nip44Call call = new Nip04Nip44Call(ffi, value, value1, (byte) 1);
            ExternalSignerCallback writer = new ExternalSignerCallback(buffer, (byte) 1);
            try {
                writer.invoke(call.invoke());
                return;
            } catch (Exception e) {
                // Same error mapping as nip04Decrypt.callback: code 1 for MarmotKitException, code
                // 2 for anything else.
                if (e instanceof MarmotKitException) {
                    status.code = 1;
                    MarmotKitException kitException = (MarmotKitException) e;
                    status.error_buf = ((FfiConverterRustBuffer) FfiConverterTypeMarmotKitError.INSTANCE)
                            .lower((Object) kitException);
                } else {
                    status.code = 2;
                    status.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
                }
                return;
            }
        }

        /** Nip04Nip44Call's name for callSigner. */
        public static String invokeNip04Encrypt(ExternalAccountSignerFfi ffi, RustBuffer.ByValue value, RustBuffer.ByValue value1) {
            return callSigner(ffi, value, value1);
        }
    }

    /**
     * Slot Method5, the last signer slot in the vtable; it differs from the other three-buffer
     * callbacks only in the signer method it calls.
     */
    public static final class nip44Decrypt implements UniffiCallbackInterfaceExternalAccountSignerFfiMethod5 {
        public static final int $stable = 0;
        public static final nip44Decrypt INSTANCE = new nip44Decrypt();

        private nip44Decrypt() {}

        public static Unit writeResult(RustBuffer buffer, String s) {
            return callback$lambda$1(buffer, s);
        }

        /** ExternalSignerCallback's name for writeResult. */
        public static Unit a(RustBuffer buffer, String s) {
            return writeResult(buffer, s);
        }

        public static String callSigner(ExternalAccountSignerFfi ffi, RustBuffer.ByValue value, RustBuffer.ByValue value1) {
            return callback$lambda$0(ffi, value, value1);
        }

        /**
         * Lifts both buffers with FfiConverterString and forwards them unchanged to the signer's
         * nip44Decrypt.
         */
        private static final String callback$lambda$0(ExternalAccountSignerFfi ffi, RustBuffer.ByValue value,
                RustBuffer.ByValue value1) {
            FfiConverterString string = FfiConverterString.INSTANCE;
            return ffi.nip44Decrypt(string.lift(value), string.lift(value1));
        }

        /**
         * Lowering allocates a new RustBuffer from the string, and setValue$app stores it in the
         * caller-supplied out buffer.
         */
        private static final Unit callback$lambda$1(RustBuffer buffer, String s) {
            buffer.setValue$app(FfiConverterString.INSTANCE.lower(s));
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long handle, RustBuffer.ByValue value, RustBuffer.ByValue value1, RustBuffer buffer,
                UniffiRustCallStatus status) {
            // An unknown handle is not caught here, because the lookup happens before the try.
            ExternalAccountSignerFfi ffi = (ExternalAccountSignerFfi) FfiConverterTypeExternalAccountSignerFfi.INSTANCE.getHandleMap$app()
                    .get(handle);
            Nip04Nip44Call call = new Nip04Nip44Call(ffi, value, value1, (byte) 2);
            ExternalSignerCallback writer = new ExternalSignerCallback(buffer, (byte) 2);
            try {
                writer.invoke(call.invoke());
                return;
            } catch (Exception e) {
                // Only exceptions are mapped; on success the status keeps whatever value Rust
                // passed in.
                if (e instanceof MarmotKitException) {
                    status.code = 1;
                    MarmotKitException kitException = (MarmotKitException) e;
                    status.error_buf = ((FfiConverterRustBuffer) FfiConverterTypeMarmotKitError.INSTANCE)
                            .lower((Object) kitException);
                } else {
                    status.code = 2;
                    status.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
                }
                return;
            }
        }

        /** Nip04Nip44Call's name for callSigner. */
        public static String invokeNip44Decrypt(ExternalAccountSignerFfi ffi, RustBuffer.ByValue value, RustBuffer.ByValue value1) {
            return callSigner(ffi, value, value1);
        }
    }

    /**
     * Slot Method4; it matches nip44Decrypt apart from calling the signer's nip44Encrypt.
     */
    public static final class nip44Encrypt implements UniffiCallbackInterfaceExternalAccountSignerFfiMethod4 {
        public static final int $stable = 0;
        public static final nip44Encrypt INSTANCE = new nip44Encrypt();

        private nip44Encrypt() {}

        public static Unit writeResult(RustBuffer buffer, String s) {
            return callback$lambda$1(buffer, s);
        }

        /** ExternalSignerCallback's name for writeResult. */
        public static Unit a(RustBuffer buffer, String s) {
            return writeResult(buffer, s);
        }

        public static String callSigner(ExternalAccountSignerFfi ffi, RustBuffer.ByValue value, RustBuffer.ByValue value1) {
            return callback$lambda$0(ffi, value, value1);
        }

        /**
         * Both string arguments pass through to nip44Encrypt in the order received.
         */
        private static final String callback$lambda$0(ExternalAccountSignerFfi ffi, RustBuffer.ByValue value,
                RustBuffer.ByValue value1) {
            FfiConverterString string = FfiConverterString.INSTANCE;
            return ffi.nip44Encrypt(string.lift(value), string.lift(value1));
        }

        private static final Unit callback$lambda$1(RustBuffer buffer, String s) {
            buffer.setValue$app(FfiConverterString.INSTANCE.lower(s));
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long handle, RustBuffer.ByValue value, RustBuffer.ByValue value1, RustBuffer buffer,
                UniffiRustCallStatus status) {
            // The result string goes out through buffer, and errors are reported through status
            // using the codes described in nip04Decrypt.
            ExternalAccountSignerFfi ffi = (ExternalAccountSignerFfi) FfiConverterTypeExternalAccountSignerFfi.INSTANCE.getHandleMap$app()
                    .get(handle);
            Nip04Nip44Call call = new Nip04Nip44Call(ffi, value, value1, (byte) 3);
            ExternalSignerCallback writer = new ExternalSignerCallback(buffer, (byte) 3);
            try {
                writer.invoke(call.invoke());
                return;
            } catch (Exception e) {
                if (e instanceof MarmotKitException) {
                    status.code = 1;
                    MarmotKitException kitException = (MarmotKitException) e;
                    status.error_buf = ((FfiConverterRustBuffer) FfiConverterTypeMarmotKitError.INSTANCE)
                            .lower((Object) kitException);
                } else {
                    status.code = 2;
                    status.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
                }
                return;
            }
        }

        /** Nip04Nip44Call's name for callSigner. */
        public static String invokeNip44Encrypt(ExternalAccountSignerFfi ffi, RustBuffer.ByValue value, RustBuffer.ByValue value1) {
            return callSigner(ffi, value, value1);
        }
    }

    /**
     * Slot Method0, the only callback with no input buffer: Rust passes just the handle, the out
     * buffer and the status.
     */
    public static final class publicKey implements UniffiCallbackInterfaceExternalAccountSignerFfiMethod0 {
        public static final int $stable = 0;
        public static final publicKey INSTANCE = new publicKey();

        private publicKey() {}

        public static Unit writeResult(RustBuffer buffer, String s) {
            return callback$lambda$1(buffer, s);
        }

        /** ExternalSignerCallback's name for writeResult. */
        public static Unit a(RustBuffer buffer, String s) {
            return writeResult(buffer, s);
        }

        public static String callSigner(ExternalAccountSignerFfi ffi) {
            return callback$lambda$0(ffi);
        }

        /** SuspendableSupplier's name for callSigner (its default variant asks the signer for its public key). */
        public static String b(ExternalAccountSignerFfi ffi) {
            return callSigner(ffi);
        }

        /**
         * Asks the signer directly, because there is nothing to lift.
         */
        private static final String callback$lambda$0(ExternalAccountSignerFfi ffi) {
            return ffi.publicKey();
        }

        private static final Unit callback$lambda$1(RustBuffer buffer, String s) {
            buffer.setValue$app(FfiConverterString.INSTANCE.lower(s));
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long handle, RustBuffer buffer, UniffiRustCallStatus status) {
            ExternalAccountSignerFfi ffi = (ExternalAccountSignerFfi) FfiConverterTypeExternalAccountSignerFfi.INSTANCE.getHandleMap$app()
                    .get(handle);
            // OneCaptureLambda captures only the signer, as this method has no other argument to
            // carry.
            OneCaptureLambda call = new OneCaptureLambda(ffi, (byte) 17);
            ExternalSignerCallback writer = new ExternalSignerCallback(buffer, (byte) 4);
            try {
                writer.invoke(call.invoke());
                return;
            } catch (Exception e) {
                if (e instanceof MarmotKitException) {
                    status.code = 1;
                    MarmotKitException kitException = (MarmotKitException) e;
                    status.error_buf = ((FfiConverterRustBuffer) FfiConverterTypeMarmotKitError.INSTANCE)
                            .lower((Object) kitException);
                } else {
                    status.code = 2;
                    status.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
                }
                return;
            }
        }
    }

    /**
     * Slot Method1: one string buffer comes in, and the signer's string result goes out through
     * the out buffer.
     */
    public static final class signEvent implements UniffiCallbackInterfaceExternalAccountSignerFfiMethod1 {
        public static final int $stable = 0;
        public static final signEvent INSTANCE = new signEvent();

        private signEvent() {}

        public static String callSigner(ExternalAccountSignerFfi ffi, RustBuffer.ByValue value) {
            return callback$lambda$0(ffi, value);
        }

        public static Unit writeResult(RustBuffer buffer, String s) {
            return callback$lambda$1(buffer, s);
        }

        /** ExternalSignerCallback's name for writeResult. */
        public static Unit b(RustBuffer buffer, String s) {
            return writeResult(buffer, s);
        }

        /**
         * The single buffer is lifted with FfiConverterString and passed as the signer's only
         * argument.
         */
        private static final String callback$lambda$0(ExternalAccountSignerFfi ffi, RustBuffer.ByValue value) {
            return ffi.signEvent(FfiConverterString.INSTANCE.lift(value));
        }

        private static final Unit callback$lambda$1(RustBuffer buffer, String s) {
            buffer.setValue$app(FfiConverterString.INSTANCE.lower(s));
            return Unit.INSTANCE;
        }

        @Override
        public void callback(long handle, RustBuffer.ByValue value, RustBuffer buffer, UniffiRustCallStatus status) {
            ExternalAccountSignerFfi ffi = (ExternalAccountSignerFfi) FfiConverterTypeExternalAccountSignerFfi.INSTANCE.getHandleMap$app()
                    .get(handle);
            // TwoCaptureLambda captures the signer and the single input buffer, which is lifted
            // only when it runs inside the try.
            TwoCaptureLambda call = new TwoCaptureLambda(ffi, value, (byte) 23);
            ExternalSignerCallback writer = new ExternalSignerCallback(buffer, (byte) 5);
            try {
                writer.invoke(call.invoke());
                return;
            } catch (Exception e) {
                // Same two-code error mapping as the other callbacks, so Rust can tell a
                // MarmotKitError from any other failure.
                if (e instanceof MarmotKitException) {
                    status.code = 1;
                    MarmotKitException kitException = (MarmotKitException) e;
                    status.error_buf = ((FfiConverterRustBuffer) FfiConverterTypeMarmotKitError.INSTANCE)
                            .lower((Object) kitException);
                } else {
                    status.code = 2;
                    status.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
                }
                return;
            }
        }
    }

    /**
     * Last slot of the vtable. It receives only a handle and writes no status.
     */
    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final int $stable = 0;
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {}

        @Override
        public void callback(long handle) throws InternalException {
            // Removes the signer from the handle map, so later callbacks with this handle no
            // longer find it.
            FfiConverterTypeExternalAccountSignerFfi.INSTANCE.getHandleMap$app().remove(handle);
        }
    }
}
