package unnamed;

import android.media.AudioRecord;
import android.os.ParcelFileDescriptor;

/**
 * The caller-audio pipe session under the name DictationServiceController.createRecognizer builds
 * it by (record, write end, read end); DictationRecognizer and MultiTask 26 take it as
 * AudioPipeSession.
 */
public final class CallerAudioSource extends AudioPipeSession {
    public CallerAudioSource(AudioRecord audioRecord, ParcelFileDescriptor writeDescriptor, ParcelFileDescriptor readDescriptor) {
        super(audioRecord, writeDescriptor, readDescriptor);
    }
}
