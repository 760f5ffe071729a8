package unnamed;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * appcompat's drawable loader (ResourceManagerInternal) under the name ResourceDrawables calls it
 * by.
 */
public final class ResourceManager {
    private ResourceManager() {
    }

    public static ResourceManagerInternal get() {
        return ResourceManagerInternal.get();
    }
}
