/*
 * Declares a callback that receives a media source together with its timeline.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

public interface ResultCallback3 {
  void handle(final MediaSource request, final Timeline result);
}
