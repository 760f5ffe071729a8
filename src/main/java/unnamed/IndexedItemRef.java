package unnamed;

import androidx.media3.common.TrackGroup;

public final class IndexedItemRef {
   public final TrackGroup item;
   public final int index;
   public final String label;

   public IndexedItemRef(TrackGroupSet groupSet, int groupIndex, int index, String label) {
      super();
      // Resolves the group once at construction and keeps that reference, not the set.
      this.item = (TrackGroup) groupSet.groups.get(groupIndex);
      this.index = index;
      this.label = label;
   }
}
