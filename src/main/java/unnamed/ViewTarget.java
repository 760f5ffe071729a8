package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A view that takes the size it is given rather than the one its parent offers: ViewSizeUpdater
 * posts a new width and height and refreshes it once when either changed; ViewPropertyAccessor
 * reads and sets its animated properties as a View's.
 */
public class ViewTarget extends View {
    public int width;
    public int height;

    public ViewTarget(Context context) {
        super(context);
    }

    /** Lays the view out again at its given size. */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(width, height);
    }
}
