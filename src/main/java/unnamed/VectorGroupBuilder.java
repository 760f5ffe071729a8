/*
 * Holds one vector group's name, transform and clip path, plus an empty child list to be filled
 * later; the constructor follows the default-argument bitmask convention.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class VectorGroupBuilder {
   public final String name;
   public final float rotation;
   public final float pivotX;
   public final float pivotY;
   public final float scaleX;
   public final float scaleY;
   public final float translationX;
   public final float translationY;
   public final List clipPathData;
   public final ArrayList children;

   public VectorGroupBuilder(
      String name,
      float rotation,
      float pivotX,
      float pivotY,
      float scaleX,
      float scaleY,
      float translationX,
      float translationY,
      List clipPathData,
      int defaults
   ) {
      // each set bit in defaults selects the default for that argument
      if ((defaults & 1) != 0) {
         name = "";
      }

      if ((defaults & 2) != 0) {
         rotation = 0.0F;
      }

      if ((defaults & 4) != 0) {
         pivotX = 0.0F;
      }

      if ((defaults & 8) != 0) {
         pivotY = 0.0F;
      }

      // Scale defaults to 1 rather than 0 so a defaulted group keeps its size. For example,
      // defaults of 48 sets both scales to 1 and leaves the rest as passed.
      if ((defaults & 16) != 0) {
         scaleX = 1.0F;
      }

      if ((defaults & 32) != 0) {
         scaleY = 1.0F;
      }

      if ((defaults & 64) != 0) {
         translationX = 0.0F;
      }

      if ((defaults & 128) != 0) {
         translationY = 0.0F;
      }

      // Bit 256 replaces the clip path with Kotlin's shared EmptyList.
      if ((defaults & 256) != 0) {
         int tint = ColorStyle.DEFAULT_TINT;
         clipPathData = EmptyList.INSTANCE;
      }

      // children is always a new mutable list, never taken from an argument.
      ArrayList children = new ArrayList<>();
      this.name = name;
      this.rotation = rotation;
      this.pivotX = pivotX;
      this.pivotY = pivotY;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.translationX = translationX;
      this.translationY = translationY;
      this.clipPathData = clipPathData;
      this.children = children;
   }
}
