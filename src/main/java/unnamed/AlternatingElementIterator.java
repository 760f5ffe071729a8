package unnamed;

/**
 * Elements sit in pairs at even positions. Both branches advance by two, so each call uses one
 * whole pair whichever half it returns.
 */
public final class AlternatingElementIterator extends BaseArrayIterator {
   public final byte mode;

   public AlternatingElementIterator(byte mode) {
      this.mode = mode;
      super();
   }

   // Elements are stored in pairs; mode 0 yields the first of each pair, any other mode the second.
   @Override
   public final Object next() {
      switch(this.mode) {
         case 0: {
            int index = this.position;
            this.position = index + 2;
            return this.elements[index];
         }
         default: {
            int index = this.position;
            this.position = index + 2;
            return this.elements[index + 1];
         }
      }
   }
}
