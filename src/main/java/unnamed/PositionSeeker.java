package unnamed;

import androidx.media3.extractor.ExtractorInput;

/**
 * The seeker an Ogg stream's reader asks for its next read position, its seek map and its seek
 * target (DictationCallback's seeker form, a copy of Media3's FLAC Ogg seeker; Media3's own
 * interface, OggSeeker, is package-private). getNextPosition answers -1 when nothing is pending and
 * -(position + 2) for a pending seek.
 */
public interface PositionSeeker {
    long getNextPosition(ExtractorInput input);

    SeekableSource createSeekMap();

    void seekTo(long offset);
}
