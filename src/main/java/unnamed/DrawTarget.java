/*
 * Callback contract: onPrepare receives a ParsableByteArray, and onDraw receives a clock, an
 * extractor output and an id generator.
 */
package unnamed;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.common.util.ParsableByteArray;

public interface DrawTarget
{
    public void onPrepare(ParsableByteArray reader);

    public void onDraw(MediaClock mediaClock, ExtractorOutput drawScope, IdGenerator dataSourceProducer);
}
