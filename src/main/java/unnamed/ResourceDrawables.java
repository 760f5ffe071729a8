/*
 * Loads drawables by resource id through the shared ResourceManager and declares three static
 * caches.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class ResourceDrawables {
    public static BitmapResult vectorCache;
    public static BitmapCanvas tintCache;
    public static BitmapDrawScope colorCache;

    /**
     * Delegates to the manager returned by ResourceManager.get(), passing context and id
     * unchanged.
     */
    public static Drawable loadDrawable(Context context, int resourceId) {
        return ResourceManager.get().getDrawable(context, resourceId);
    }
}
