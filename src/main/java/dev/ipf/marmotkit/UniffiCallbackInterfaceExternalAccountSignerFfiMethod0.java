/*
 * JNA callback type for a native function that takes only a handle and writes its result into the
 * out buffer and the call status.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

public interface UniffiCallbackInterfaceExternalAccountSignerFfiMethod0 extends Callback {
    void callback(long uniffiHandle, @NotNull RustBuffer uniffiOutReturn, @NotNull UniffiRustCallStatus uniffiCallStatus);
}
