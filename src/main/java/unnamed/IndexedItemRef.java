/*
 * Holds one track group taken from a Tracks instance, plus an index and a label.
 */
package unnamed;

import androidx.media3.common.Tracks;

public final class IndexedItemRef {
   public final Tracks.Group item;
   public final int index;
   public final String label;

   public IndexedItemRef(Tracks groupSet, int groupIndex, int index, String label) {
      super();
      // The group is fetched eagerly, so a bad groupIndex throws during construction.
      this.item = (Tracks.Group) groupSet.getGroups().get(groupIndex);
      this.index = index;
      this.label = label;
   }
}
