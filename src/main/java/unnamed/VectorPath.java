/*
 * Base for a named vector path whose shape is an array of PathSegment. The copy constructor builds
 * a new PathSegment for every source segment. setPathData writes in place when the new data
 * matches in count, commands and value lengths, and otherwise replaces the array with new
 * segments. The caller's array object is never stored.
 */
package unnamed;

public abstract class VectorPath extends VectorElement {
   public String pathName;
   public int fillType;
   public PathSegment[] pathData;

   public VectorPath() {
      this.pathData = null;
      this.fillType = 0;
   }

   /**
    * source.pathData must be non-null, or reading its length throws NullPointerException. fillType
    * is reset to 0 rather than copied.
    */
   public VectorPath(VectorPath source) {
      this.pathData = null;
      this.fillType = 0;
      this.pathName = source.pathName;
      PathSegment[] copy = new PathSegment[source.pathData.length];

      for(int index = 0; index < source.pathData.length; ++index) {
         copy[index] = new PathSegment(source.pathData[index]);
      }

      this.pathData = copy;
   }

   public PathSegment[] getPathData() {
      return this.pathData;
   }

   public String getPathName() {
      return this.pathName;
   }

   public void setPathData(PathSegment[] segments) {
      // A matching length is needed but not enough: each segment must also match in command and
      // value count.
      if (this.pathData != null && segments != null && this.pathData.length == segments.length) {
         for(int index = 0; index < this.pathData.length; ++index) {
            // One mismatch anywhere gives up in-place reuse and rebuilds the whole array. Example:
            // three segments where the second now has 4 values instead of 2 get a fresh
            // three-element copy.
            if (this.pathData[index].command != segments[index].command || this.pathData[index].values.length != segments[index].values.length) {
               PathSegment[] copy = new PathSegment[segments.length];

               for(index = 0; index < segments.length; ++index) {
                  copy[index] = new PathSegment(segments[index]);
               }

               this.pathData = copy;
               return;
            }
         }

         // Same shape: update the existing segments in place.
         PathSegment[] current = this.pathData;

         // Writing into the current segments keeps the same segment objects, so any holder of
         // those objects sees the new values.
         for(int index = 0; index < segments.length; ++index) {
            current[index].command = segments[index].command;

            for(int valueIndex = 0; valueIndex < segments[index].values.length; ++valueIndex) {
               current[index].values[valueIndex] = segments[index].values[valueIndex];
            }
         }
      } else {
         // Reached when there is no current data, segments is null, or the lengths differ; a null
         // segments throws NullPointerException here.
         PathSegment[] copy = new PathSegment[segments.length];

         for(int index = 0; index < segments.length; ++index) {
            copy[index] = new PathSegment(segments[index]);
         }

         this.pathData = copy;
      }

   }
}
