/*
 * JNA callback taking a handle and a by-value key buffer; it returns one byte through a
 * ByteByReference and reports errors in the call status.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;
import com.sun.jna.ptr.ByteByReference;

import org.jetbrains.annotations.NotNull;

public interface UniffiCallbackInterfaceSecretStoreMethod0 extends Callback {
    void callback(long uniffiHandle, @NotNull RustBuffer.ByValue key, @NotNull ByteByReference uniffiReturn, @NotNull UniffiRustCallStatus uniffiCallStatus);
}
