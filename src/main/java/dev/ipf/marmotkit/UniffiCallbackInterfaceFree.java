/*
 * JNA callback that receives only a handle and is declared to throw InternalException.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long uniffiHandle) throws InternalException;
}
