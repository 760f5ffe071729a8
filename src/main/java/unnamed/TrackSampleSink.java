package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/**
 * A track's sample output under the names that BufferedStreamSource (a copy of Media3's DiscardingTrackOutput) gives
 * its members: a sample's metadata, its bytes taken from a packet or read from an input (the count read, -1 at the
 * end of the input), and the track's format. The copy names it DataSink, which is the buffered sink's name here.
 */
public interface TrackSampleSink {
    void onMetadata(long timestamp, int flags, int length, int offset, MetadataInfo info);

    void consumePacket(ParsableByteArray reader, int length, int mode);

    int readFrom(ByteReader input, int length, boolean allowEnd);

    void setHolder(CoroutineScopeHolder holder);
}
