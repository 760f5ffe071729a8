package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The failure of Play services' Preconditions.checkNotMainThread (and of its GoogleApiHandler twin), which
 * R8 left as a call of its own behind the test: an IllegalStateException with the message (ChatFolderScreens).
 */
public final class ThreadErrors {
    private ThreadErrors() {
    }

    public static void report(String message) {
        Preconditions.checkState(false, message);
    }
}
