/*
 * JNA callback whose two argument buffers arrive by value, while the result buffer and the status
 * are written through by-reference parameters.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

public interface UniffiCallbackInterfaceExternalAccountSignerFfiMethod4 extends Callback {
    void callback(long uniffiHandle, @NotNull RustBuffer.ByValue uniffiA, @NotNull RustBuffer.ByValue uniffiB, @NotNull RustBuffer uniffiOutReturn, @NotNull UniffiRustCallStatus uniffiCallStatus);
}
