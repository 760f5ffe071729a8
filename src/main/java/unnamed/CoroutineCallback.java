package unnamed;

/**
 * A single transform step over an audio frame with two optional floats; the result is untyped.
 */
public interface CoroutineCallback {
    Object transform(AudioFrame audioFrame, Float f, Float f2, ay3 block, ContinuationScope continuationScope);
}
