/*
 * Thin static wrappers that create an Android CancellationSignal and cancel a given one.
 */
package unnamed;

import android.os.CancellationSignal;

public abstract class CancellationUtil {
    public static CancellationSignal createCancellationSignal() {
        return new CancellationSignal();
    }

    public static void cancel(CancellationSignal cancellationSignal) {
        cancellationSignal.cancel();
    }
}
