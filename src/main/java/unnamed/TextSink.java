package unnamed;

/**
 * Where the read-aloud session sends each chunk to be spoken (PlaybackSession.dispatchSegment):
 * the chunk with its utterance id; the result is the engine's status, 0 when the chunk was queued.
 */
public interface TextSink {
    Object write(TtsChunk chunk, String utteranceId);
}
