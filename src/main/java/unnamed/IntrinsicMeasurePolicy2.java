package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public interface IntrinsicMeasurePolicy2 {
   MeasureResult measure(MeasureScope context, List measurables, long constraints);

   /**
    * Intrinsic queries reuse measure by wrapping each child in an IntrinsicRequest that names the
    * size kind and dimension.
    */
   default int maxIntrinsicWidth(LayoutDirectionProvider scope, List measurables, int height) {
      List<IntrinsicRequest> intrinsics = new ArrayList<>(measurables.size());
      int index = 0;

      // The size is read once, so the list must not change during the loop. Every element must be
      // a MeasurableNode, or the cast throws.
      for (int size = measurables.size(); index < size; ++index) {
         intrinsics.add(new IntrinsicRequest(
                 (MeasurableNode) measurables.get(index),
            IntrinsicSize.Max,
            Dimension.Width,
            (byte) 0
         ));
      }

      // Only the given height goes into the constraints; the answer is the width of the measure
      // result.
      long constraints = ConstraintsUtil.createConstraints(0, 0, 0, height, 7);
      // The scope's layout direction is carried into the wrapper, so measure sees the same
      // direction as a normal pass.
      return measure(new MeasureScopeWrapper(scope, scope.getLayoutDirection()), intrinsics, constraints).getWidth();
   }

   default int minIntrinsicWidth(LayoutDirectionProvider scope, List measurables, int height) {
      List<IntrinsicRequest> intrinsics = new ArrayList<>(measurables.size());
      int index = 0;

      for (int size = measurables.size(); index < size; ++index) {
         intrinsics.add(new IntrinsicRequest((MeasurableNode) measurables.get(index), IntrinsicSize.Min, Dimension.Width, (byte) 0));
      }

      long constraints = ConstraintsUtil.createConstraints(0, 0, 0, height, 7);
      return measure(new MeasureScopeWrapper(scope, scope.getLayoutDirection()), intrinsics, constraints).getWidth();
   }

   default int maxIntrinsicHeight(LayoutDirectionProvider scope, List measurables, int width) {
      List<IntrinsicRequest> intrinsics = new ArrayList<>(measurables.size());
      int index = 0;

      for (int size = measurables.size(); index < size; ++index) {
         intrinsics.add(new IntrinsicRequest((MeasurableNode) measurables.get(index), IntrinsicSize.Max, Dimension.Height, (byte) 0));
      }

      // Mirror of the width queries: the width goes in as the second argument, and the height is
      // read back.
      long constraints = ConstraintsUtil.createConstraints(0, width, 0, 0, 13);
      return measure(new MeasureScopeWrapper(scope, scope.getLayoutDirection()), intrinsics, constraints).getHeight();
   }

   default int minIntrinsicHeight(LayoutDirectionProvider scope, List measurables, int width) {
      List<IntrinsicRequest> intrinsics = new ArrayList<>(measurables.size());
      int index = 0;

      for (int size = measurables.size(); index < size; ++index) {
         intrinsics.add(new IntrinsicRequest((MeasurableNode) measurables.get(index), IntrinsicSize.Min, Dimension.Height, (byte) 0));
      }

      long constraints = ConstraintsUtil.createConstraints(0, width, 0, 0, 13);
      return measure(new MeasureScopeWrapper(scope, scope.getLayoutDirection()), intrinsics, constraints).getHeight();
   }
}
