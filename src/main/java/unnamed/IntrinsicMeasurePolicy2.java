/*
 * Measure policy whose only abstract step is measure over a MeasureScope. Every other entry point
 * is derived from it. The context-based measure unwraps each Measurable to its compose child and
 * delegates. The four intrinsic methods wrap the children as DefaultIntrinsicMeasurables that
 * answer with their min or max width or height. They run measure inside an IntrinsicsMeasureScope
 * and return the width or height of the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.DefaultIntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;

public interface IntrinsicMeasurePolicy2 extends JavaMeasurePolicy {
   MeasureResult measure(MeasureScope context, List measurables, long constraints);

   /**
    * The measure in a MeasurePolicyContext over its Measurables (ThreeSlotMeasurePolicy's form): by default the
    * scope's measure over the compose children they hold.
    */
   default MeasureResult measure(MeasurePolicyContext context, List measurables, long constraints) {
      // Every element must be a Measurable; its held measurable is what the scope-based measure
      // receives, in the same order.
      List<Object> children = new ArrayList<>(measurables.size());
      for (Object child : measurables) {
         children.add(((Measurable) child).measurable);
      }
      return measure(context.scope, children, constraints);
   }

   default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      // Each wrapper asks its child for the max width, so measuring it queries the intrinsic
      // instead of laying the child out.
      List<DefaultIntrinsicMeasurable> intrinsics = new ArrayList<>(measurables.size());
      int index = 0;

      for (int size = measurables.size(); index < size; ++index) {
         intrinsics.add(new DefaultIntrinsicMeasurable(
                 (IntrinsicMeasurable) measurables.get(index),
            IntrinsicMinMax.Max,
            IntrinsicWidthHeight.Width
         ));
      }

      // The given height is the only nonzero value among the first four arguments. The min variant
      // builds the same constraints and differs only in IntrinsicMinMax.Min.
      long constraints = ConstraintsUtil.createConstraints(0, 0, 0, height, 7);
      // The scope copies the caller's layout direction, so right-to-left layouts report the same
      // intrinsics they would measure with.
      return measure(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), intrinsics, constraints).getWidth();
   }

   default int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      List<DefaultIntrinsicMeasurable> intrinsics = new ArrayList<>(measurables.size());
      int index = 0;

      for (int size = measurables.size(); index < size; ++index) {
         intrinsics.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable) measurables.get(index), IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
      }

      long constraints = ConstraintsUtil.createConstraints(0, 0, 0, height, 7);
      return measure(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), intrinsics, constraints).getWidth();
   }

   /**
    * Height queries mirror the width ones: width is passed in place of height, and getHeight is
    * read instead of getWidth.
    */
   default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      List<DefaultIntrinsicMeasurable> intrinsics = new ArrayList<>(measurables.size());
      int index = 0;

      for (int size = measurables.size(); index < size; ++index) {
         intrinsics.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable) measurables.get(index), IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
      }

      long constraints = ConstraintsUtil.createConstraints(0, width, 0, 0, 13);
      return measure(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), intrinsics, constraints).getHeight();
   }

   default int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      List<DefaultIntrinsicMeasurable> intrinsics = new ArrayList<>(measurables.size());
      int index = 0;

      for (int size = measurables.size(); index < size; ++index) {
         intrinsics.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable) measurables.get(index), IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
      }

      long constraints = ConstraintsUtil.createConstraints(0, width, 0, 0, 13);
      return measure(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), intrinsics, constraints).getHeight();
   }
}
