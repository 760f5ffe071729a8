/*
 * JNA callback that takes a handle plus service URI, access group and secret buffers. Its result
 * goes through a raw pointer.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceSecretStoreMethod2 extends Callback {
   public void callback(long uniffiHandle, RustBuffer.ByValue serviceUri, RustBuffer.ByValue accessGroup, RustBuffer.ByValue secret, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
