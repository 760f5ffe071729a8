/*
 * JNA callback that takes a handle, a service URI and an access group. It fills a RustBuffer
 * passed by reference.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceSecretStoreMethod3 extends Callback {
   public void callback(long uniffiHandle, RustBuffer.ByValue serviceUri, RustBuffer.ByValue accessGroup, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
