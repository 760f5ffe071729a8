package unnamed;

import android.media.AudioRecord;
import android.os.ParcelFileDescriptor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;

/**
 * The caller's own microphone audio for one recognizer (DictationServiceController.createRecognizer
 * builds it from the AudioRecord and the pipe's write and read ends): DictationRecognizer starts the
 * recording and the pump thread (MultiTask 26) that writes it into the pipe while running is set,
 * and hands the recognizer the read end. post(action, reason) ends the pump and runs the action once
 * the session is released (the pump's end, after the record and both ends are closed, or a start
 * that failed); an action posted after that runs at once.
 */
public class AudioPipeSession {
    public final AudioRecord audioRecord;
    public final ParcelFileDescriptor writeDescriptor;
    public final ParcelFileDescriptor readDescriptor;
    public final AtomicBoolean running = new AtomicBoolean(false);

    private final List<Function0> pending = new ArrayList<>();
    private boolean released;

    public AudioPipeSession(AudioRecord audioRecord, ParcelFileDescriptor writeDescriptor, ParcelFileDescriptor readDescriptor) {
        this.audioRecord = audioRecord;
        this.writeDescriptor = writeDescriptor;
        this.readDescriptor = readDescriptor;
    }

    public void post(Function0 action, String reason) {
        synchronized (this) {
            if (!released) {
                pending.add(action);
                running.set(false);
                return;
            }
        }
        action.invoke();
    }

    public void release() {
        List<Function0> actions;
        synchronized (this) {
            released = true;
            actions = new ArrayList<>(pending);
            pending.clear();
        }
        for (Function0 action : actions) {
            action.invoke();
        }
    }

    public void onStartFailed() {
        release();
    }
}
