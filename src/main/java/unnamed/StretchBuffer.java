package unnamed;

import java.nio.ByteBuffer;

/**
 * The sample buffers of a {@link TimeStretcher}: input, output and pitch (secondary) buffers with the
 * period search over them (TimeStretchBuffer holds them as 16-bit samples). TimeStretcher calls the
 * steps under shorter names, which hand on to the buffer's own.
 */
public interface StretchBuffer {

    void readInput(int len, ByteBuffer byteData);

    void writeOutput(int pos, ByteBuffer byteData);

    void interpolateFrame(int period, long inputStep, long outputStep);

    void clearInput(int offset, int frameCount);

    void downSample(int offset, int count);

    int findInputPeriod(int offset, int minP, int maxP);

    void flush();

    void rememberPeriod();

    Object getInputBuffer();

    Object getOutputBuffer();

    void ensureOutputCapacity(int extraFrames);

    boolean isPeriodStable();

    Object getPitchBuffer();

    void overlapAdd(int length, int channels, int offset1, int offset2, int offset3);

    void ensurePitchCapacity(int extraFrames);

    int bytesPerSample();

    void ensureInputCapacity(int extraFrames);

    int findDownsampledPeriod(int minP, int maxP);

    default Object input() {
        return getInputBuffer();
    }

    default Object output() {
        return getOutputBuffer();
    }

    default Object secondaryBuffer() {
        return getPitchBuffer();
    }

    /** Room for frames more output. */
    default void reserve(int frames) {
        ensureOutputCapacity(frames);
    }

    /** Room for frames more in the secondary (pitch) buffer. */
    default void advance(int frames) {
        ensurePitchCapacity(frames);
    }

    default int findPeriod(int offset, int minPeriod, int maxPeriod) {
        return findInputPeriod(offset, minPeriod, maxPeriod);
    }

    /** Down-samples the input from offset by the given factor, for findBestPeriod. */
    default void prepare(int offset, int factor) {
        downSample(offset, factor);
    }

    default int findBestPeriod(int minPeriod, int maxPeriod) {
        return findDownsampledPeriod(minPeriod, maxPeriod);
    }

    default boolean hasPeriodLock() {
        return isPeriodStable();
    }

    default void commit() {
        rememberPeriod();
    }

    default void resample(int period, long inputStep, long outputStep) {
        interpolateFrame(period, inputStep, outputStep);
    }
}
