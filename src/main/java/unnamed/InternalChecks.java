package unnamed;

import android.util.Log;

/** A misuse that NestedPrefetchController reports and goes on from (its constructor with no states): logged. */
public final class InternalChecks {
    private InternalChecks() {
    }

    public static void reportError(String message) {
        Log.e("InternalChecks", message);
    }
}
