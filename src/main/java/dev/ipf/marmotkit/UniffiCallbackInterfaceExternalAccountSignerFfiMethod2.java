/*
 * JNA callback with two by-value argument buffers; the result goes back through the by-reference
 * out buffer, and failures go through the call status.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

public interface UniffiCallbackInterfaceExternalAccountSignerFfiMethod2 extends Callback {
    void callback(long uniffiHandle, @NotNull RustBuffer.ByValue uniffiA, @NotNull RustBuffer.ByValue uniffiB, @NotNull RustBuffer uniffiOutReturn, @NotNull UniffiRustCallStatus uniffiCallStatus);
}
