/*
 * JNA callback that receives callback data and a by-value byte result struct.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI8 extends Callback {
   public void callback(long callbackData, UniffiForeignFutureStructI8.UniffiByValue result);
}
