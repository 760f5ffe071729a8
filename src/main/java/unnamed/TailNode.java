/*
 * Job handle that attaches to a job when constructed and records whether some handle reachable
 * through its chain reports itself as a tail. isActive always returns true, and isTail returns the
 * flag the constructor fixed.
 */
package unnamed;

import sun.misc.Unsafe;

public class TailNode extends JobHandle {
   public final boolean tail;

   @Override
   public final boolean isTail() {
      return this.tail;
   }

   @Override
   public final boolean isActive() {
      return true;
   }

   public TailNode(dq4 job) {
      super(true);
      boolean result = true;
      this.attachTo(job);
      Unsafe unsafe = UnsafeAccess.INSTANCE;
      long offset = JobHandle.HANDLE_OFFSET;
      // Reads the handle field at HANDLE_OFFSET with a volatile read; only ch1 links continue the
      // walk, and any other value ends it with tail false.
      Handler handle = (Handler)unsafe.getObjectVolatile(this, offset);
      hq4 link;
      if (handle instanceof ch1) {
         link = (ch1)handle;
      } else {
         link = null;
      }

      // True as soon as some job further up the chain reports isTail().
      if (link != null) {
         JobHandle current = link.l();
         while(true) {
            if (current.isTail()) {
               this.tail = result;
               return;
            }

            Handler next = (Handler)UnsafeAccess.INSTANCE.getObjectVolatile(current, offset);
            hq4 nextLink;
            if (next instanceof ch1) {
               nextLink = (ch1)next;
            } else {
               nextLink = null;
            }

            if (nextLink == null) {
               break;
            }

            current = nextLink.l();
         }
      }

      result = false;
      this.tail = result;
   }
}
