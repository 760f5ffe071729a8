/*
 * JNA callback that receives callback data and a by-value long result struct.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI64 extends Callback {
   public void callback(long callbackData, UniffiForeignFutureStructI64.UniffiByValue result);
}
