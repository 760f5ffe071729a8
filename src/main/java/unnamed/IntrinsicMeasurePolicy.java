/*
 * Answers intrinsic-size queries by running the one abstract measure method in a special mode.
 * Each IntrinsicMeasurable in every slot list is wrapped in a DefaultIntrinsicMeasurable tagged
 * Min or Max and Width or Height. The nested list shape and order are kept, and measure runs under
 * an IntrinsicsMeasureScope that carries the query scope's layout direction. The width or height
 * of the result is the answer, so implementers write only measure and get all four intrinsics from
 * it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.DefaultIntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;

public interface IntrinsicMeasurePolicy extends JavaMultiContentMeasurePolicy {
    /**
     * The only abstract method. All four defaults below call it with wrapped measurables.
     */
    MeasureResult measure(MeasureScope measureScope, List<? extends List<? extends Measurable>> measurables, long constraints);

    /**
     * The i argument becomes the fourth argument of createConstraints, with 7 as the last
     * argument. Only getWidth of the result is returned.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope layoutAlternativeTextState, List<? extends List<? extends IntrinsicMeasurable>> measurables, int i) {
        List list;
        // One inner list per slot, in the same order, so measure sees the same slot indices it
        // would see in a real pass. An empty outer list reaches measure as an empty list.
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            list = measurables.get(i2);
            ArrayList arrayList2 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                // Every element must also be a Measurable, or this cast throws ClassCastException.
                arrayList2.add(new DefaultIntrinsicMeasurable((Measurable) list.get(i3), IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
            }
            arrayList.add(arrayList2);
        }
        // The scope keeps the query scope's layout direction, so direction-dependent measure code
        // gives the same sizes it would give in a real pass.
        return measure(new IntrinsicsMeasureScope(layoutAlternativeTextState, layoutAlternativeTextState.getLayoutDirection()), arrayList, ConstraintsUtil.createConstraints(0, 0, 0, i, 7)).getWidth();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope layoutAlternativeTextState, List<? extends List<? extends IntrinsicMeasurable>> measurables, int i) {
        List list;
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            list = measurables.get(i2);
            ArrayList arrayList2 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                // Identical to minIntrinsicWidth except for the Max tag.
                arrayList2.add(new DefaultIntrinsicMeasurable((Measurable) list.get(i3), IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
            }
            arrayList.add(arrayList2);
        }
        return measure(new IntrinsicsMeasureScope(layoutAlternativeTextState, layoutAlternativeTextState.getLayoutDirection()), arrayList, ConstraintsUtil.createConstraints(0, 0, 0, i, 7)).getWidth();
    }

    /**
     * For height queries, i goes into the second argument of createConstraints with 13 as the last
     * argument, and getHeight is returned.
     */
    default int minIntrinsicHeight(IntrinsicMeasureScope layoutAlternativeTextState, List<? extends List<? extends IntrinsicMeasurable>> measurables, int i) {
        List list;
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            list = measurables.get(i2);
            ArrayList arrayList2 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList2.add(new DefaultIntrinsicMeasurable((Measurable) list.get(i3), IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
            }
            arrayList.add(arrayList2);
        }
        return measure(new IntrinsicsMeasureScope(layoutAlternativeTextState, layoutAlternativeTextState.getLayoutDirection()), arrayList, ConstraintsUtil.createConstraints(0, i, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope layoutAlternativeTextState, List<? extends List<? extends IntrinsicMeasurable>> measurables, int i) {
        List list;
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            list = measurables.get(i2);
            ArrayList arrayList2 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                // Identical to minIntrinsicHeight except for the Max tag.
                arrayList2.add(new DefaultIntrinsicMeasurable((Measurable) list.get(i3), IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
            }
            arrayList.add(arrayList2);
        }
        return measure(new IntrinsicsMeasureScope(layoutAlternativeTextState, layoutAlternativeTextState.getLayoutDirection()), arrayList, ConstraintsUtil.createConstraints(0, i, 0, 0, 13)).getHeight();
    }
}
