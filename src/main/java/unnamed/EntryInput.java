package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

/**
 * Media3's metadata input buffer under the app's name: the buffer whose data a metadata decoder
 * (ChatListStates.decode) reads.
 */
public class EntryInput extends DecoderInputBuffer {
    public EntryInput(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
