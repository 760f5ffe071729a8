package unnamed;

import android.net.NetworkRequest;
import androidx.work.impl.utils.NetworkRequestCompat;

/**
 * WorkManager's NetworkRequestCompat under the name VibrationComposables.buildNetworkRequest gives it
 * (a copy of work-runtime's NetworkRequest28.createNetworkRequestCompat): the built request, held
 * in the library's wrapper, and the library's log tag.
 */
public final class dc6 {
    public static final String b = NetworkRequestCompat.Companion.getTAG();

    public final NetworkRequestCompat compat;

    public dc6(NetworkRequest request) {
        this.compat = new NetworkRequestCompat(request);
    }
}
