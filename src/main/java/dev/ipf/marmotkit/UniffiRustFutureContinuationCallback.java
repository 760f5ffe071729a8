/*
 * Declares a JNA callback that native code invokes with a handle and a one-byte poll result.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long handle, byte pollResult) throws InternalException;
}
