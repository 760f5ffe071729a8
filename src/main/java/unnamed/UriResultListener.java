package unnamed;

import android.net.Uri;

/**
 * Callback pair: onResult receives the Uri with its pool and flag; onCancel takes nothing.
 */
public interface UriResultListener {
    boolean onResult(Uri uri, ObjectPool pool, boolean flag);

    void onCancel();
}
