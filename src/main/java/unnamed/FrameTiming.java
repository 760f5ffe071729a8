package unnamed;

/** The display time of each frame of an animated image, in milliseconds, in frame order. */
public final class FrameTiming {
    public final long[] durations;

    public FrameTiming(long[] durations) {
        this.durations = durations;
    }

    /** The display time of frame [index]. */
    public long durationAt(int index) {
        return durations[index];
    }
}
