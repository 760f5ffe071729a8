package unnamed;

/**
 * When the engine started speaking a chunk, and at which rate.
 */
public final class SpeechStart {
    public final long startedAt;
    public final float rate;

    public SpeechStart(long startedAt, float rate) {
        this.startedAt = startedAt;
        this.rate = rate;
    }
}
