/*
 * Holds a first and last id, five int-keyed SparseArray tables that start empty, and two mutable
 * references that begin null: a Buffer2 controller and an IndexListener. Other code fills and
 * reads all of these.
 */
package unnamed;

import android.util.SparseArray;

public final class ConversationIndex {
   public final int firstId;
   public final int lastId;
   public final SparseArray byId;
   public final SparseArray byName;
   public final SparseArray byTag;
   public final SparseArray byKey;
   public final SparseArray byIndex;
   public Buffer2 controller;
   public IndexListener listener;

   public ConversationIndex(int firstId, int lastId) {
      this.firstId = firstId;
      this.lastId = lastId;
      this.byId = new SparseArray();
      this.byName = new SparseArray();
      this.byTag = new SparseArray();
      this.byKey = new SparseArray();
      this.byIndex = new SparseArray();
   }
}
