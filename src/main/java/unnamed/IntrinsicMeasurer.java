package unnamed;

/**
 * Layout node contract whose implementers supply only measure. Each of the four intrinsic queries
 * defaults to an IntrinsicsHelper call and passes this node wrapped in a MinIntrinsicAdapter or
 * MaxIntrinsicAdapter, so the helper can answer through measure. Width and height queries pick the
 * adapter the same way, by min or max.
 */
public interface IntrinsicMeasurer extends LayoutNodeBase {
   default int minIntrinsicWidth(Placeable scope, Measurable measurable, int size) {
      return IntrinsicsHelper.minIntrinsicWidthOf(new MinIntrinsicAdapter(this), scope, measurable, size);
   }

   MeasureResult measure(MeasurePolicyContext context, Measurable measurable, long constraints);

   default int maxIntrinsicWidth(Placeable scope, Measurable measurable, int size) {
      return IntrinsicsHelper.maxIntrinsicWidthOf(new MaxIntrinsicAdapter(this), scope, measurable, size);
   }

   default int minIntrinsicHeight(Placeable scope, Measurable measurable, int size) {
      return IntrinsicsHelper.minIntrinsicHeightOf(new MinIntrinsicAdapter(this), scope, measurable, size);
   }

   default int maxIntrinsicHeight(Placeable scope, Measurable measurable, int size) {
      return IntrinsicsHelper.maxIntrinsicHeightOf(new MaxIntrinsicAdapter(this), scope, measurable, size);
   }
}
