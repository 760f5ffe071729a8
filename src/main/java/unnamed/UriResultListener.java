/*
 * Two-callback contract: onResult takes a URI, a media3 LoadErrorInfo and a flag and returns a
 * boolean; onCancel takes nothing.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public interface UriResultListener {
    boolean onResult(Uri uri, LoadErrorHandlingPolicy.LoadErrorInfo pool, boolean flag);

    void onCancel();
}
