/*
 * Subclass of zag that keeps only the intent it is given; the lifecycle fragment passed to the
 * constructor is never stored.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.internal.zag;

public final class IntentLaunchTask extends zag {
    public final Intent intent;

    public IntentLaunchTask(Intent intent, LifecycleFragment source) {
        this.intent = intent;
    }

    @Override
    public final void zaa() {
        if (this.intent != null) {
            throw null;
        }
    }
}
