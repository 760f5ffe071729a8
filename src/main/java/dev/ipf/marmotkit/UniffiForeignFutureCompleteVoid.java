/*
 * JNA callback that receives callback data and a by-value status-only result struct.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteVoid extends Callback {
   public void callback(long callbackData, UniffiForeignFutureStructVoid.UniffiByValue result);
}
