package unnamed;

import android.util.Log;

/**
 * What the caller-audio pump (MultiTask kind 26) has written into the recognizer's pipe: the bytes,
 * and the first failed read or write as text ("read=-3", "write=EPIPE"), which ends the pump.
 * finish() reports the pump's end in the dictation log, as the pump's start is reported.
 */
public final class WriteState {
    public String error;
    public long bytesWritten;

    public void finish() {
        Log.i("WNDictation", "event=caller_audio_stopped bytes=" + bytesWritten
                + (error != null ? " error=" + error : ""));
    }
}
