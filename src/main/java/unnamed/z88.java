package unnamed;

import androidx.media3.exoplayer.source.SequenceableLoader;

/**
 * The loader that an EventHandler is handed when it asks to continue loading: media3's
 * SequenceableLoader (EventHandler is its Callback, MessageHandler the media period's).
 */
public interface z88 extends SequenceableLoader {
}
