package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.graphics.AndroidPath;

public final class LayoutDrawFunction implements UnaryFunction {
    public final byte $kind;
    public final Object target;
    public final int offset;
    public final int spacing;

    public LayoutDrawFunction(Object obj, int i, int i2, byte b) {
        this.$kind = b;
        this.target = obj;
        this.offset = i;
        this.spacing = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;

                AlignedPlaceable alignedPlaceable = (AlignedPlaceable) this.target;
                placementScope.getClass();
                Placeable.PlacementScope.placeAt(placementScope, alignedPlaceable, this.offset, this.spacing);
                break;
            }
            case 1: {
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;

                ArrayList alignedPlaceables = (ArrayList) this.target;
                placementScope2.getClass();
                int size = alignedPlaceables.size();
                int x = 0;
                int index = 0;
                while (index < size) {
                    Object item = alignedPlaceables.get(index);
                    index++;
                    Placeable placeable = (Placeable) item;
                    // Centred vertically, laid out left to right with a gap between items
                    Placeable.PlacementScope.placeAt(placementScope2, placeable, x, (this.offset - placeable.getHeight()) / 2);
                    x += placeable.getWidth() + this.spacing;
                }
                break;
            }
            default: {
                TextSelectionInfo textSelectionInfo = (TextSelectionInfo) obj;

                androidx.compose.ui.graphics.Path pathHolder = (androidx.compose.ui.graphics.Path) this.target;
                TextLayoutData textLayoutData = textSelectionInfo.layoutData;
                int iOffsetFor = textSelectionInfo.offsetFor(this.offset);
                int iOffsetFor2 = textSelectionInfo.offsetFor(this.spacing);
                CharSequence charSequence = textLayoutData.text;
                if (iOffsetFor < 0 || iOffsetFor > iOffsetFor2 || iOffsetFor2 > charSequence.length()) {
                    int length = charSequence.length();
                    GeneralUtils.fail(StringBuilders.build("start(", iOffsetFor, ") or end(", iOffsetFor2, ") is out of range [0..").append(length)
                            .append("], or start > end!").toString());
                }
                Path path = new Path();
                LayoutMetrics layoutMetrics = textLayoutData.metrics;
                layoutMetrics.layout.getSelectionPath(iOffsetFor, iOffsetFor2, path);
                int i2 = layoutMetrics.verticalOffset;
                if (i2 != 0 && !path.isEmpty()) {
                    path.offset(0.0f, i2);
                }
                androidx.compose.ui.graphics.Path pathHolder2 = new AndroidPath(path);
                float f = textSelectionInfo.scale;
                // x = 0 and y = f packed as two float bit patterns in one long
                pathHolder2.setPackedOffset((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(f) & 4294967295L);
                PathHolder.appendPath(pathHolder, pathHolder2);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
