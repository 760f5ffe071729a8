/*
 * Checked exception that carries a message, a cause and a code narrowed to one byte.
 */
package unnamed;

public final class CodedException extends Exception {
   public final byte code;

   public CodedException(int code, String message, Throwable cause) {
      super(message, cause);
      this.code = (byte)code;
   }
}
