/*
 * Builds, once at class load, lookup tables that map enum ordinals to small case numbers for
 * switch statements. Slots that stay at zero mean the constant has no case.
 */
package unnamed;

import dev.ipf.marmotkit.MarkdownAlignmentFfi;

public abstract class AlignmentSwitchMaps {
   public static final int[] $SwitchMap$dev$ipf$marmotkit$MarkdownAlignmentFfi;

   static {
      // Only CENTER (1) and RIGHT (2) get an entry, so every other MarkdownAlignmentFfi constant
      // maps to zero and falls to the switch's default.
      int[] ffiMapping = new int[MarkdownAlignmentFfi.values().length];
      // Each assignment is wrapped so that a constant missing from the enum at run time leaves its
      // slot at zero instead of failing class initialisation.
      try {
         ffiMapping[MarkdownAlignmentFfi.CENTER.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ffiMapping[MarkdownAlignmentFfi.RIGHT.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$dev$ipf$marmotkit$MarkdownAlignmentFfi = ffiMapping;
      int[] alignmentMapping = new int[MarkdownAlignment.values().length];
      try {
         alignmentMapping[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         alignmentMapping[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         alignmentMapping[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         alignmentMapping[3] = 4;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
