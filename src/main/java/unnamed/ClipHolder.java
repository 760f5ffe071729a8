/*
 * Holds the ClipSource passed to the constructor and a bounds Rect that starts as null. The static
 * block builds a PointF and keeps no reference to it.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

public final class ClipHolder extends ClipBase
{
    public Rect bounds = null;
    public final ClipSource source;

    static
    {
        new PointF(2.0f, 2.0f);
    }
    
    public ClipHolder(final ClipSource clipState) {
        this.source = clipState;
    }
}
