package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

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
                PlacementContext placementScope = (PlacementContext) obj;

                AlignedPlaceable alignedPlaceable = (AlignedPlaceable) this.target;
                placementScope.getClass();
                PlacementContext.placeAt(placementScope, alignedPlaceable, this.offset, this.spacing);
                break;
            }
            case 1: {
                PlacementContext placementScope2 = (PlacementContext) obj;

                ArrayList alignedPlaceables = (ArrayList) this.target;
                placementScope2.getClass();
                int size = alignedPlaceables.size();
                int x = 0;
                int index = 0;
                while (index < size) {
                    Object item = alignedPlaceables.get(index);
                    index++;
                    AlignedPlaceable placeable = (AlignedPlaceable) item;
                    // Centred vertically, laid out left to right with a gap between items
                    PlacementContext.placeAt(placementScope2, placeable, x, (this.offset - placeable.offsetY) / 2);
                    x += placeable.offsetX + this.spacing;
                }
                break;
            }
            default: {
                TextSelectionInfo textSelectionInfo = (TextSelectionInfo) obj;

                PathHolder pathHolder = (PathHolder) this.target;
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
                PathHolder pathHolder2 = new PathHolder(path);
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
