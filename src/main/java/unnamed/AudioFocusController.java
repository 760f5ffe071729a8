/*
 * Serves two roles over one set of fields, and the constructor picks the role. Built from a
 * Context, it holds the application's AudioManager and a focus request; releaseAudioFocus clears
 * the request, moves the request generation on and abandons the request. Built from an Executor2,
 * the same fields hold a queue, a 300-second idle timeout, a PoolCleanupTask and a concurrent
 * queue of connections. In that role, pruneConnections drops calls whose references have been
 * cleared.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.util.CloseGuard;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class AudioFocusController {
    public final Object audioManager;
    public long idleTimeoutNanos;
    public Object focusRequest;
    public Serializable connections;

    /**
     * The audio role's names for its slots (TtsController): the focus held now, null when none, is
     * kept in connections; the generation of the full-focus requests in idleTimeoutNanos, which
     * releaseAudioFocus moves on so that a released request's listener is stale.
     */
    public FocusType getFocusType() {
        return (FocusType) connections;
    }

    public void setFocusType(FocusType focusType) {
        connections = focusType;
    }

    public long getRequestGeneration() {
        return idleTimeoutNanos;
    }

    public void setRequestGeneration(long generation) {
        idleTimeoutNanos = generation;
    }

    public AudioFocusController(Context context) {
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(AudioManager.class);
        this.audioManager = audioManager;
    }

    /**
     * 300,000,000,000 ns is 300 seconds. pruneConnections uses it to backdate a connection that
     * has lost its last call.
     */
    public AudioFocusController(Executor2 executor2) {
        this.idleTimeoutNanos = 300000000000L;
        this.audioManager = executor2.newQueue();
        String str = StringFormatter.build(new StringBuilder(), Durations.LIBRARY_NAME, " ConnectionPool connection closer");
        this.focusRequest = new PoolCleanupTask(this, str);
        this.connections = new ConcurrentLinkedQueue();
    }

    /**
     * Returns how many of the connection's calls are still referenced. The index moves on only
     * past live references, because removing a cleared one shifts the next entry into its place.
     * Before removal, each cleared reference has its CloseGuard warn if it is still open. Example:
     * [live, cleared, live] becomes [live, live] and returns 2.
     */
    public int pruneConnections(PooledConnection connection, long nowNanos) {
        TimeZone timeZone = Durations.TIME_ZONE;
        ArrayList arrayList = connection.getCalls();
        int i = 0;
        while (i < arrayList.size()) {
            Reference reference = (Reference) arrayList.get(i);
            if (reference.get() != null) {
                i++;
            } else {
                CallReference callReference = (CallReference) reference;
                connection.getRoute().getAddress().getClass();
                Logger3 logger3 = Logging.CURRENT;
                Logger3 logger32 = Logging.CURRENT;
                Object guard = callReference.getCloseGuard();
                logger32.getClass();
                guard.getClass();
                CloseGuard closeGuard = (CloseGuard) guard;
                closeGuard.warnIfOpen();
                arrayList.remove(i);
                // Once the last call is gone, idleAtNanos is set a full timeout before nowNanos.
                // The connection then looks idle for the whole timeout at once, and 0 is returned.
                if (arrayList.isEmpty()) {
                    connection.setIdleAtNanos(nowNanos - this.idleTimeoutNanos);
                    return 0;
                }
            }
        }
        return arrayList.size();
    }

    /**
     * The fields are cleared and the generation is incremented before the manager is called, so a
     * listener tied to the released request sees a newer generation. Nothing is abandoned when the
     * manager or the request is null, so a second call does nothing more.
     */
    public void releaseAudioFocus() {
        AudioFocusRequest audioFocusRequest = (AudioFocusRequest) this.focusRequest;
        this.focusRequest = null;
        this.connections = null;
        this.idleTimeoutNanos++;
        AudioManager audioManager = (AudioManager) this.audioManager;
        if (audioManager != null && audioFocusRequest != null) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        }
    }
}
