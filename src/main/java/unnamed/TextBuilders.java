package unnamed;

/**
 * Ends a toString: appends the last value and the closing text, and returns the whole.
 */
public final class TextBuilders {
   private TextBuilders() {
   }

   public static String appendTail(int value, String tail, StringBuilder builder) {
      builder.append(value);
      builder.append(tail);
      return builder.toString();
   }

   public static String finish(int value, String tail, StringBuilder builder) {
      return appendTail(value, tail, builder);
   }
}
