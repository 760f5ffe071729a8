package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.compose.ui.graphics.ImageBitmap;

public abstract class ResourceDrawables {
    public static ImageBitmap vectorCache;
    public static TintInfo tintCache;
    public static ColorStateCache colorCache;

    /**
     * Delegates to the shared ResourceManager. The static caches here are not touched.
     */
    public static Drawable loadDrawable(Context context, int resourceId) {
        return ResourceManager.get().getDrawable(context, resourceId);
    }
}
