package unnamed;

import androidx.media3.extractor.ExtractorInput;

/** A media file's bytes as an extractor reads them (MediaUtils.decodeTrack peeks its ID3 tags): media3's ExtractorInput. */
public interface TrackSource extends ExtractorInput {
}
