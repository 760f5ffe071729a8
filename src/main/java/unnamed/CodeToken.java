/*
 * Immutable token that holds text, a symbol character, a byte-sized kind and a position, with the
 * int arguments narrowed when stored.
 */
package unnamed;

public final class CodeToken {
   public final int index;
   public final byte kind;
   public final char symbol;
   public final String text;

   public CodeToken(int symbol, int kind, String text) {
      this.text = text;
      this.symbol = (char)symbol;
      this.kind = (byte)kind;
      // A position of -1 marks a token built without one.
      this.index = -1;
   }

   public CodeToken(String text, int symbol, int kind, int index) {
      this.text = text;
      this.symbol = (char)symbol;
      this.kind = (byte)kind;
      this.index = index;
   }
}
