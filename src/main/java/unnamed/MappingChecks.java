package unnamed;

/**
 * Checks that an offset mapping answers an offset inside the other text.
 */
public final class MappingChecks {
   private MappingChecks() {
   }

   /** The forward result must lie in 0..transformedLength. */
   public static void checkForward(int mapped, int transformedLength, int index) {
      if (mapped < 0 || mapped > transformedLength) {
         throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + index + " -> " + mapped + " is not in range of transformed text [0, " + transformedLength + "]");
      }
   }

   /** The backward result must lie in 0..originalLength. */
   public static void checkBack(int mapped, int originalLength, int index) {
      if (mapped < 0 || mapped > originalLength) {
         throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + index + " -> " + mapped + " is not in range of original text [0, " + originalLength + "]");
      }
   }
}
