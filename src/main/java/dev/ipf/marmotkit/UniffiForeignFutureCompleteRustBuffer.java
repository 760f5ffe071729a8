/*
 * JNA callback that receives callback data and a by-value RustBuffer result struct.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
   public void callback(long callbackData, UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
