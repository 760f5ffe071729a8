/*
 * JNA callback that receives callback data and a by-value short result struct.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI16 extends Callback {
   public void callback(long callbackData, UniffiForeignFutureStructI16.UniffiByValue result);
}
