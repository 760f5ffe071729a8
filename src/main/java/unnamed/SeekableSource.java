package unnamed;

public interface SeekableSource {
    long getDuration();

    /**
     * Sources count as not live unless an implementation overrides this.
     */
    default boolean isLive() {
        return false;
    }

    boolean isReady();

    SeekResult seekTo(long position);
}
