/*
 * Playback control contract where implementers supply halt and onEvent, while close and haltAsync
 * default to halt, isBuffering to false, onReady to nothing and getPositionMillis to an
 * unspecified value.
 */
package unnamed;

public interface PlaybackController2 extends Lifecycle {
    default boolean isBuffering() {
        return false;
    }

    void halt();

    default void haltAsync() {
        this.halt();
    }

    default void onReady() {
    }

    void onEvent(SampleBatch batch, MainDispatcher dispatcher, long time);

    @Override
    default void close() {
        this.halt();
    }

    default long getPositionMillis() {
        int zero = PackedLayoutBits.ZERO;
        return PackedValues.unspecified();
    }
}
