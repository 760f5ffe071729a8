/*
 * JNA callback that receives callback data and a by-value pointer result struct.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompletePointer extends Callback {
   public void callback(long callbackData, UniffiForeignFutureStructPointer.UniffiByValue result);
}
