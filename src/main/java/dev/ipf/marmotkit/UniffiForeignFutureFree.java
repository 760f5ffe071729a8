/*
 * JNA callback that native code invokes with a single long handle.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
   public void callback(long handle);
}
