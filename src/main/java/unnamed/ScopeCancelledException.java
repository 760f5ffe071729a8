/*
 * A CancellationException subtype that carries only a message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancelledException extends CancellationException {
   public ScopeCancelledException(String message) {
      super(message);
   }
}
