/*
 * JNA callback that receives callback data and a by-value double result struct.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF64 extends Callback {
   public void callback(long callbackData, UniffiForeignFutureStructF64.UniffiByValue result);
}
