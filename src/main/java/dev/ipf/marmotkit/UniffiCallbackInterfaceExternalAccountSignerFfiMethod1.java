/*
 * JNA callback with one by-value argument buffer. The plain RustBuffer out parameter is passed as
 * a pointer, so the callee can fill in the result.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

public interface UniffiCallbackInterfaceExternalAccountSignerFfiMethod1 extends Callback {
    void callback(long uniffiHandle, @NotNull RustBuffer.ByValue uniffiA, @NotNull RustBuffer uniffiOutReturn, @NotNull UniffiRustCallStatus uniffiCallStatus);
}
