/*
 * JNA callback that receives callback data and a by-value int result struct.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI32 extends Callback {
   public void callback(long callbackData, UniffiForeignFutureStructI32.UniffiByValue result);
}
