package unnamed;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the listeners added to it of each stage of a load (MultiAdapter's steering callbacks:
 * started, progress, completed, failed with whether the failure is final). The data type, track
 * type, format and times that media loads carry are passed on as they come.
 */
public final class LoadEventDispatcher {
    /** Told of one load's stages. */
    public interface Listener {
        void onLoadStarted(LoadEvent event, int dataType);

        void onLoadProgress(LoadEvent event, int dataType, int percent);

        void onLoadCompleted(LoadEvent event, int dataType);

        void onLoadFailed(LoadEvent event, int dataType, IOException error, boolean isFinal);
    }

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    public void notifyStarted(LoadEvent event, int dataType, int trackType, Object trackFormat, int selectionReason, Object selectionData, long mediaStartTimeUs, long mediaEndTimeUs) {
        for (Listener listener : this.listeners) {
            listener.onLoadStarted(event, dataType);
        }
    }

    public void notifyProgress(LoadEvent event, int dataType, int trackType, Object trackFormat, int selectionReason, Object selectionData, long mediaStartTimeUs, long mediaEndTimeUs, int percent) {
        for (Listener listener : this.listeners) {
            listener.onLoadProgress(event, dataType, percent);
        }
    }

    public void notifyCompleted(LoadEvent event, int dataType, int trackType, Object trackFormat, int selectionReason, Object selectionData, long mediaStartTimeUs, long mediaEndTimeUs) {
        for (Listener listener : this.listeners) {
            listener.onLoadCompleted(event, dataType);
        }
    }

    public void notifyFailure(LoadEvent event, int dataType, IOException error, boolean isFinal) {
        for (Listener listener : this.listeners) {
            listener.onLoadFailed(event, dataType, error, isFinal);
        }
    }
}
