package unnamed;

import android.media.AudioRecord;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import java.io.FileDescriptor;
import java.io.InterruptedIOException;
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
 * that failed); an action posted after that runs at once. The pump names the same three values
 * recorder, input (the pipe's write end, the recognizer's input) and output (its read end).
 */
public class AudioPipeSession implements AccountCoordinator {
    public final AudioRecord audioRecord;
    public final ParcelFileDescriptor writeDescriptor;
    public final ParcelFileDescriptor readDescriptor;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final AudioRecord recorder;
    public final ParcelFileDescriptor input;
    public final ParcelFileDescriptor output;

    /**
     * The draft coordinator's shape of the name (AccountManager.accountCoordinator; TaskRunner 7/8 and
     * CacheUpdateTask read it, null in the microphone's): the store of the chats' cached values that a
     * sent draft is taken out of, under its lock (sessionStore), the app state's drafts per account and
     * chat (muteCache), each chat's saved composer expansion (resourceTracker, which TaskRunner reads as
     * tracker) and what runs after each draft save (onUpdated).
     */
    public final Object sessionStore;
    public final MuteCache muteCache;
    public final ResourceTracker resourceTracker;
    public final ResourceTracker tracker;
    public final Function0 onUpdated;


    /**
     * A sent draft's session settled in the draft coordinator (SwitchTask 11, after its flag): the chat's kept composer
     * draft is cleared under the drafts' lock (only when it still holds text, as CacheUpdateTask's clearing writes),
     * then what runs after each draft save runs (onUpdated).
     */
    public void open(SwitchTask.ChatSession session) {
        String key = MuteCache.keyFor(session.userId, session.chatId);
        synchronized (muteCache.lock) {
            androidx.compose.runtime.MutableState<Object> state = muteCache.states.get(key);
            if (state != null && state.getValue() != null) {
                state.setValue(null);
            }
        }
        onUpdated.invoke();
    }

    /**
     * Account userId's draft of chat chatId written into the composer drafts in the form a saved draft takes
     * (CacheUpdateTask mode 0: its text, selection and time), then what runs after each draft save runs
     * (GroupIdUpdater: the chat's draft as it is edited).
     */
    @Override
    public void update(String userId, String chatId, GroupEdit draft) {
        DraftSnapshot snapshot = (DraftSnapshot) draft;
        String key = MuteCache.keyFor(userId, chatId);
        synchronized (muteCache.lock) {
            muteCache.stateFor(key).setValue(SparseArrayUtils.buildKey(snapshot.textFieldValue, snapshot.draftedAtSeconds));
            muteCache.clearedKeys.remove(key);
        }
        onUpdated.invoke();
    }

    private final List<Function0> pending = new ArrayList<>();
    private boolean released;

    public AudioPipeSession(AudioRecord audioRecord, ParcelFileDescriptor writeDescriptor, ParcelFileDescriptor readDescriptor) {
        this.audioRecord = audioRecord;
        this.writeDescriptor = writeDescriptor;
        this.readDescriptor = readDescriptor;
        this.recorder = audioRecord;
        this.input = writeDescriptor;
        this.output = readDescriptor;
        this.sessionStore = null;
        this.muteCache = null;
        this.resourceTracker = null;
        this.tracker = null;
        this.onUpdated = null;
    }

    /** The draft coordinator (see sessionStore): no recording, pipe or pump in this shape. */
    public AudioPipeSession(Object sessionStore, MuteCache muteCache, ResourceTracker tracker, Function0 onUpdated) {
        this.audioRecord = null;
        this.writeDescriptor = null;
        this.readDescriptor = null;
        this.recorder = null;
        this.input = null;
        this.output = null;
        this.sessionStore = sessionStore;
        this.muteCache = muteCache;
        this.resourceTracker = tracker;
        this.tracker = tracker;
        this.onUpdated = onUpdated;
    }

    /**
     * Writes the first count 16-bit samples into the pipe as little-endian PCM (two bytes a sample,
     * through buffer), the whole of them or until a write fails; a failure is kept in state as
     * text such as "write=EPIPE", as the pump keeps a failed read, and ends the pump.
     */
    public static void writeSamples(FileDescriptor fd, short[] samples, byte[] buffer, int count, WriteState state) {
        for (int i = 0; i < count; i++) {
            short sample = samples[i];
            buffer[2 * i] = (byte) (sample & 0xFF);
            buffer[2 * i + 1] = (byte) ((sample >> 8) & 0xFF);
        }
        int length = count * 2;
        int offset = 0;
        try {
            while (offset < length) {
                offset += Os.write(fd, buffer, offset, length - offset);
            }
        } catch (ErrnoException e) {
            state.error = "write=" + android.system.OsConstants.errnoName(e.errno);
        } catch (InterruptedIOException e) {
            state.error = "write=interrupted";
        }
        state.bytesWritten += offset;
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
