package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The soft keyboard controller that WindowInsetsControllerFactory builds for its view and hands to
 * its insets controller (androidx.core's SoftwareKeyboardControllerCompat under the called name).
 * MultiActionTask calls refresh() and then the insets controller's hide(0): the keyboard is
 * hidden by this controller, the other insets by the window's.
 * The same name also stands for the read-aloud engine's preferences (the app state's clock2 and
 * settings): a store built over them holds no keyboard.
 */
public final class PreferencesStore {
    public final SoftwareKeyboardControllerCompat keyboard;
    /**
     * The read-aloud engine's preferences, read as SharedPreferences: its "acknowledgedEnginePackages",
     * which TaskRunner 6 adds a confirmed engine to and MultiActionTask's engine choice reads.
     */
    public final Object preferences;

    public PreferencesStore(View view) {
        this.keyboard = new SoftwareKeyboardControllerCompat(view);
        this.preferences = null;
    }

    public PreferencesStore(SharedPreferences preferences) {
        this.keyboard = null;
        this.preferences = preferences;
    }

    public final void refresh() {
        this.keyboard.hide();
    }

    /**
     * The count of attachment opens the user asked for (the open manager's taps; AccountRepository points it there): the
     * file card keys its open effect on it, so that a tap runs the open again.
     */
    public volatile java.util.function.Supplier<Integer> downloadPolicy = () -> 0;

    /** The lock that read runs its jobs under, one at a time. */
    public final Mutex lock = MutexKt.Mutex(false);

    /**
     * Runs job under the store's lock (a suspend read; DelegatingContinuation3 is its frame, and a resumed frame hands
     * back the result it was resumed with).
     */
    public final Object read(MarmotSuspendLambda job, Continuation continuation) {
        if (continuation instanceof DelegatingContinuation3 resumed && (resumed.resumeLabel & Integer.MIN_VALUE) != 0) {
            CoroutineHelpers.throwOnFailure(resumed.result);
            return resumed.result;
        }
        DelegatingContinuation3 frame = new DelegatingContinuation3(this, continuation);
        frame.source = lock;
        frame.job = job;
        return PreferencesReads.readLocked(lock, job, frame);
    }
}
