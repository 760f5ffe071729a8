/*
 * Exposes an untyped value together with a media3 Timeline.
 */
package unnamed;

import androidx.media3.common.Timeline;

public interface ValueProvider3 {
   Object getValue();

   Timeline getSource();
}
