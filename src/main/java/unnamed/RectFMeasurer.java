package unnamed;

import android.graphics.RectF;

public interface RectFMeasurer {
    /**
     * @return the measure of the measurable rect
     */
    float measure(RectF rect);
}
