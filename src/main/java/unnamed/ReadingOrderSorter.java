/*
 * Orders semantics nodes for accessibility traversal. collectBidiNodes walks the tree and collects
 * the nodes that pass the filters; at a traversal group it stops descending and stores the group's
 * own ordered children under its layoutId. buildOrderedRuns collects a parent's children this way
 * and splits them into rows of vertically overlapping nodes. It then sorts the rows, sorts each
 * row in the layout direction, sorts the flattened list once more, and finally splices each
 * group's children in after the group node or in its place. Because each group is ordered before
 * its parent finishes, nested groups are expanded from the bottom up.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class ReadingOrderSorter {
   /**
    * Index 0 compares right to left and index 1 compares left to right; each base order is wrapped
    * twice in ComparatorWrapper.
    */
   public static final Comparator[] COMPARATORS;
   public static final OpcodeFunction EMPTY_ORDER_MARKER;

   static {
      Comparator[] comparators = new Comparator[2];

      for (int i = 0; i < 2; ++i) {
         SortOrderComparator order;
         if (i == 0) {
            order = SortOrderComparator.RIGHT_TO_LEFT;
         } else {
            order = SortOrderComparator.LEFT_TO_RIGHT;
         }

         ComparatorWrapper wrapper = new ComparatorWrapper(order, (byte) 2);
         comparators[i] = new ComparatorWrapper(wrapper, (byte) 3);
      }

      COMPARATORS = comparators;
      EMPTY_ORDER_MARKER = new OpcodeFunction((byte) 21);
   }

   public static final void collectBidiNodes(SemanticsNode node, ArrayList nodes, Function1 nodeFilter, Function1 containerFilter, MutableIntObjectMap groups) {
      SemanticsConfiguration config = node.config;
      SemanticsPropertyKey key = SinkOptions.TRAVERSAL_GROUP;
      Object value = config.getProps$ui().get(key);
      // A node without the TRAVERSAL_GROUP property counts as not a group.
      boolean isGroup = (Boolean) (value == null ? Boolean.FALSE : value);
      // A node is kept when nodeFilter accepts it and it is either a group or accepted by
      // containerFilter.
      if ((isGroup || (Boolean) containerFilter.invoke(node)) && (Boolean) nodeFilter.invoke(node)) {
         nodes.add(node);
      }

      if (isGroup) {
         // The group's subtree is ordered on its own and kept aside for the splice at the end of
         // buildOrderedRuns, so its descendants are not added to nodes here.
         groups.put(node.layoutId, buildOrderedRuns(node, nodeFilter, containerFilter, SemanticsNode.getChildrenOf(7, node)));
         return;
      }

      List children = SemanticsNode.getChildrenOf(7, node);
      int size = children.size();

      for (int i = 0; i < size; ++i) {
         collectBidiNodes((SemanticsNode) children.get(i), nodes, nodeFilter, containerFilter, groups);
      }
   }

   public static final ArrayList buildOrderedRuns(SemanticsNode parent, Function1 nodeFilter, Function1 containerFilter, List children) {
      MutableIntObjectMap emptyMap = EmptyStateFactory.emptyState;
      MutableIntObjectMap groups = new MutableIntObjectMap();
      ArrayList nodes = new ArrayList<>();
      int size = children.size();

      for (int i = 0; i < size; ++i) {
         collectBidiNodes((SemanticsNode) children.get(i), nodes, nodeFilter, containerFilter, groups);
      }

      // Set to 1 for a right-to-left parent and 0 otherwise.
      int rtl = parent.layoutNode.getLayoutDirection() == LayoutDirection.Rtl ? 1 : 0;
      ArrayList runs = new ArrayList<>(nodes.size() / 2);
      int lastIndex = nodes.size() - 1;
      if (lastIndex >= 0) {
         int index = 0;

         while (true) {
            SemanticsNode node = (SemanticsNode) nodes.get(index);
            placed: {
               // Merge the node into the first run whose vertical span overlaps it
               if (index != 0) {
                  float top = node.getBoundsInWindow().getTop();
                  float bottom = node.getBoundsInWindow().getBottom();
                  boolean emptySpan = top >= bottom;
                  int lastRun = runs.size() - 1;
                  if (lastRun >= 0) {
                     int runIndex = 0;

                     while (true) {
                        Rect runBounds = (Rect) ((Pair) runs.get(runIndex)).getFirst();
                        float runTop = runBounds.getTop();
                        float runBottom = runBounds.getBottom();
                        // Both spans must be non-empty and must strictly overlap. A node spanning
                        // 10 to 30 joins a run spanning 20 to 50, since max(10, 20) = 20 < min(30,
                        // 50) = 30, and the run's span narrows to 20 to 30. A node spanning 50 to
                        // 60 would not join.
                        if (!emptySpan && !(runTop >= runBottom) && Math.max(top, runTop) < Math.min(bottom, runBottom)) {
                           Rect merged = new Rect(Math.max(runBounds.getLeft(), 0.0F), Math.max(runBounds.getTop(), top), Math.min(runBounds.getRight(), Float.POSITIVE_INFINITY), Math.min(runBottom, bottom));
                           runs.set(runIndex, new Pair(merged, ((Pair) runs.get(runIndex)).getSecond()));
                           ((List) ((Pair) runs.get(runIndex)).getSecond()).add(node);
                           break placed;
                        }

                        if (runIndex == lastRun) {
                           break;
                        }

                        ++runIndex;
                     }
                  }
               }

               Rect bounds = node.getBoundsInWindow();
               runs.add(new Pair(bounds, ArithmeticGuard.mutableListOf(new SemanticsNode[]{node})));
            }

            if (index == lastIndex) {
               break;
            }

            ++index;
         }
      }

      SortUtils.sortWith(SortOrderComparator.RUN_ORDER, runs);
      ArrayList ordered = new ArrayList<>();
      // rtl ^ 1 picks index 0 (right to left) for an RTL parent and index 1 (left to right) for an
      // LTR parent.
      Comparator comparator = COMPARATORS[rtl ^ 1];
      int runCount = runs.size();

      for (int i = 0; i < runCount; ++i) {
         Pair run = (Pair) runs.get(i);
         SortUtils.sortWith(comparator, (List) run.getSecond());
         ordered.addAll((Collection) run.getSecond());
      }

      // The whole flattened list is then sorted again with the EqualsWrapper comparator.
      SortUtils.sortWith(new EqualsWrapper((byte) 14), ordered);
      int position = 0;

      // Expand traversal groups in place with their own ordered children
      while (position <= ordered.size() - 1) {
         List groupNodes = (List) groups.get(((SemanticsNode) ordered.get(position)).layoutId);
         if (groupNodes != null) {
            // A group rejected by containerFilter is removed so its children take its place; an
            // accepted group stays and its children follow it. With ordered [A, G, B] and G's
            // children [x, y], the result is [A, G, x, y, B] or [A, x, y, B].
            if (!(Boolean) containerFilter.invoke(ordered.get(position))) {
               ordered.remove(position);
            } else {
               ++position;
            }

            ordered.addAll(position, groupNodes);
            // Skipping past the inserted children keeps them from being expanded again here.
            position += groupNodes.size();
            continue;
         }

         ++position;
      }

      return ordered;
   }
}
