/*
 * JNA callback that native code calls with a handle and a service URI buffer. It returns one byte
 * through a ByteByReference.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;
import com.sun.jna.ptr.ByteByReference;

public interface UniffiCallbackInterfaceSecretStoreMethod1 extends Callback {
   public void callback(long uniffiHandle, RustBuffer.ByValue serviceUri, ByteByReference uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
