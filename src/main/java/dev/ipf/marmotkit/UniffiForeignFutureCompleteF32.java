/*
 * JNA callback that receives callback data and a by-value float result struct.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF32 extends Callback {
   public void callback(long callbackData, UniffiForeignFutureStructF32.UniffiByValue result);
}
