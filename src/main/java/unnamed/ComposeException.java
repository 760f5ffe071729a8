/*
 * Abstract checked exception base; its four constructors pass the message, the cause or both
 * straight to Exception.
 */
package unnamed;

public abstract class ComposeException extends Exception {
   public ComposeException() {
      super();
   }

   public ComposeException(String message) {
      super(message);
   }

   public ComposeException(String message, Throwable cause) {
      super(message, cause);
   }

   public ComposeException(Throwable cause) {
      super(cause);
   }
}
