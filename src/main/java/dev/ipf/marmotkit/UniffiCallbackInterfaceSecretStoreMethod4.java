/*
 * JNA callback that takes a handle and service URI and access group buffers. It writes its result
 * through a raw pointer.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceSecretStoreMethod4 extends Callback {
   public void callback(long uniffiHandle, RustBuffer.ByValue serviceUri, RustBuffer.ByValue accessGroup, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
