package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasureScope;

/**
 * Measure policy that gets its measurables as a list of groups. The intrinsic defaults reuse
 * measure instead of a separate code path.
 */
public interface IntrinsicMeasurePolicy {
    uj5 measure(MeasureScope measureScope, List<? extends List<? extends ValueMapper2>> measurables, long constraints);

    /**
     * Wraps every measurable in an IntrinsicRequest, keeping the group structure and order, then
     * runs measure with i placed in the constraints. With no measurables, measure receives an
     * empty list. The other three defaults follow the same shape.
     */
    default int minIntrinsicWidth(LayoutDirectionProvider layoutAlternativeTextState, List<? extends List<?>> measurables, int i) {
        List list;
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            list = measurables.get(i2);
            ArrayList arrayList2 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList2.add(new IntrinsicRequest((ValueMapper2) list.get(i3), mo4.Max, Dimension.Width, (byte) 0));
            }
            arrayList.add(arrayList2);
        }
        // The width defaults read c() of the result, and the height defaults read b().
        return measure(new MeasureScopeWrapper(layoutAlternativeTextState, layoutAlternativeTextState.getLayoutDirection()), arrayList, ConstraintsUtil.createConstraints(0, 0, 0, i, 7)).c();
    }

    /**
     * Same as minIntrinsicWidth except for the mo4 value passed to each request.
     */
    default int maxIntrinsicWidth(LayoutDirectionProvider layoutAlternativeTextState, List<? extends List<?>> measurables, int i) {
        List list;
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            list = measurables.get(i2);
            ArrayList arrayList2 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList2.add(new IntrinsicRequest((ValueMapper2) list.get(i3), mo4.Min, Dimension.Width, (byte) 0));
            }
            arrayList.add(arrayList2);
        }
        return measure(new MeasureScopeWrapper(layoutAlternativeTextState, layoutAlternativeTextState.getLayoutDirection()), arrayList, ConstraintsUtil.createConstraints(0, 0, 0, i, 7)).c();
    }

    /**
     * Places i in a different slot of the constraints than the width defaults do.
     */
    default int minIntrinsicHeight(LayoutDirectionProvider layoutAlternativeTextState, List<? extends List<?>> measurables, int i) {
        List list;
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            list = measurables.get(i2);
            ArrayList arrayList2 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList2.add(new IntrinsicRequest((ValueMapper2) list.get(i3), mo4.Max, Dimension.Height, (byte) 0));
            }
            arrayList.add(arrayList2);
        }
        return measure(new MeasureScopeWrapper(layoutAlternativeTextState, layoutAlternativeTextState.getLayoutDirection()), arrayList, ConstraintsUtil.createConstraints(0, i, 0, 0, 13)).b();
    }

    default int maxIntrinsicHeight(LayoutDirectionProvider layoutAlternativeTextState, List<? extends List<?>> measurables, int i) {
        List list;
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            list = measurables.get(i2);
            ArrayList arrayList2 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList2.add(new IntrinsicRequest((ValueMapper2) list.get(i3), mo4.Min, Dimension.Height, (byte) 0));
            }
            arrayList.add(arrayList2);
        }
        return measure(new MeasureScopeWrapper(layoutAlternativeTextState, layoutAlternativeTextState.getLayoutDirection()), arrayList, ConstraintsUtil.createConstraints(0, i, 0, 0, 13)).b();
    }
}
