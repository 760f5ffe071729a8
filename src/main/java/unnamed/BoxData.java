package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/**
 * A leaf box of an MP4 file: its payload, read from the box's start.
 */
public final class BoxData {
   public final ParsableByteArray payload;

   public BoxData(ParsableByteArray payload) {
      this.payload = payload;
   }
}
