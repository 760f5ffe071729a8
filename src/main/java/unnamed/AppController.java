package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The app's start as the start's jobs see it (BootstrapCoroutine 8, 9 and 11): the application context, the startup
 * state (StartupLoading until a stage ends, StartupFailed when one fails, else the state the start reached) and
 * whether the app is busy. A job that needs the app waits until it is ready; the startup deadline fails a start that
 * still loads.
 */
public final class AppController {
    public final Context context;
    /** The app's share out (BootstrapCoroutine 16). */
    public final ShareHelper shareHelper = new ShareHelper();
    public final MutableState<Boolean> busyState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState<Object> startupState = SnapshotStateKt.mutableStateOf(StartupLoading.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());

    /** The app's file store whose entries a start job drops (BootstrapCoroutine 13). */
    public final FileStore store;
    /** The same store as the start job that reads an entry from it names it (BootstrapCoroutine 12). */
    public final FileStore repository;

    public AppController(Context context, FileStore store) {
        this.context = context;
        this.store = store;
        this.repository = store;
    }

    public Object getStartupState() {
        return startupState.getValue();
    }

    public void setStartupState(Object state) {
        startupState.setValue(state);
    }

    /** Ready once the start neither loads nor has failed. */
    public boolean isReady() {
        Object state = getStartupState();
        return state != StartupLoading.INSTANCE && !(state instanceof StartupFailed);
    }
}
