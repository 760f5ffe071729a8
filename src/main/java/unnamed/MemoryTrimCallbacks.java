/*
 * Releases the owner's helper when the system asks to trim memory at level 40 or above and clears
 * the owner's reference; configuration changes and low-memory calls do nothing.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final AccountRepository owner;

    public MemoryTrimCallbacks(AccountRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration cfg) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int level) {
        // 40 is ComponentCallbacks2.TRIM_MEMORY_BACKGROUND, so higher levels such as
        // TRIM_MEMORY_COMPLETE also qualify.
        if (level >= 40) {
            AccountRepository owner = this.owner;
            MultiModeHelper instance = owner.helper;
            if (instance != null) instance.releaseResources();
            owner.helper = null;
        }
    }
}
