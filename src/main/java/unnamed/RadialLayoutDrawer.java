/*
 * Placement step for a radial layout, run with a placement scope. It places an optional center
 * child at the origin, spreads the items around a circle centered in the constraint box, and then
 * places an optional end child centered. Each item's top-left corner is offset so that the item's
 * own center lands on the circle.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class RadialLayoutDrawer implements Callback1 {
    public final Placeable center;
    public final ArrayList items;
    public final Placeable end;
    public final float angle;
    public final long constraints;
    public final float circleRadius;

    public RadialLayoutDrawer(Placeable center, ArrayList items, Placeable end, long constraints, float f, float f2) {
        this.center = center;
        this.items = items;
        this.end = end;
        this.constraints = constraints;
        this.circleRadius = f;
        this.angle = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;

        Placeable alignedPlaceable = this.center;
        if (alignedPlaceable != null) {
            PlacingScope.placeChild(scope, alignedPlaceable, 0, 0);
        }

        ArrayList items = this.items;
        long j = this.constraints;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            Placeable alignedPlaceable2 = (Placeable) items.get(i);
            // h and g are the top-left position that would center this item in the box; for
            // example, width 200 and item width 40 give h = 100 - 20 = 80.
            int h = (ConstraintsUtil.width(j) / 2) - (alignedPlaceable2.getWidth() / 2);
            int g = (ConstraintsUtil.height(j) / 2) - (alignedPlaceable2.getHeight() / 2);
            // items are spread around the circle starting at the top
            double d = (i * this.angle) - 1.5707963267948966d;
            double d2 = this.circleRadius;
            // Both coordinates are rounded through NotificationUiHelpers.roundToIntSafe before the
            // item is placed.
            PlacingScope.placeChild(scope, alignedPlaceable2, NotificationUiHelpers.roundToIntSafe((Math.cos(d) * d2) + h), NotificationUiHelpers.roundToIntSafe((Math.sin(d) * d2) + g));
        }

        Placeable alignedPlaceable3 = this.end;
        if (alignedPlaceable3 != null) {
            // The end child is centered using ConstraintsUtil.layoutWidth and layoutHeight, which
            // are different calls from the width and height used for the items.
            int i2 = (ConstraintsUtil.layoutHeight(j) - alignedPlaceable3.getHeight()) / 2;
            j67.j(scope, alignedPlaceable3, (ConstraintsUtil.layoutWidth(j) - alignedPlaceable3.getWidth()) / 2, i2);
        }
        return UnitResult.INSTANCE;
    }
}
