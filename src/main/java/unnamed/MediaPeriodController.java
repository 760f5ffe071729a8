package unnamed;

public interface MediaPeriodController extends SeekableSource {

    /**
     * Implementations that do not override this ignore the call.
     */
    default void reevaluateBuffer() {
    }

    long selectTracks(MediaRenderer[] mediaRendererArr, boolean[] zArr, b08[] sampleStreamArr, boolean[] zArr2, long j);

    void discardBuffer(long positionUs);

    long getBufferedPositionUs();

    qe9 getTrackGroups();

    void maybeThrowPrepareError();

    void prepare(MessageHandler callback, long positionUs);

    /**
     * Positions in this interface carry the Us suffix and are passed as longs.
     */
    long seekToUs(long positionUs);

    long seekWithParameters(long positionUs, j48 parameters);
}
