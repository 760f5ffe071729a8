package unnamed;

/**
 * Ends a toString: appends the last value and the closing text, and returns the whole.
 */
public final class TextBuilders {
   private TextBuilders() {
   }

   public static String appendTail(int value, String tail, StringBuilder builder) {
      return Formatter2.appendInt(value, tail, builder);
   }

   public static String finish(int value, String tail, StringBuilder builder) {
      return Formatter2.appendInt(value, tail, builder);
   }
}
