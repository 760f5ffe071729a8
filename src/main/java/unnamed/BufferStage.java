package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import java.nio.ByteBuffer;

/** A stage of a ByteBufferChain: Media3's audio processor, under the names the chain calls. */
public interface BufferStage extends AudioProcessor {
    /** Whether the stage has ended and has no more output: isEnded. */
    default boolean isDone() {
        return isEnded();
    }

    /** The input given to the stage: queueInput. */
    default void feed(ByteBuffer input) {
        queueInput(input);
    }

    /** The stage's output so far: getOutput. */
    default ByteBuffer takeOutput() {
        return getOutput();
    }

    /** No more input comes: queueEndOfStream. */
    default void signalEndOfInput() {
        queueEndOfStream();
    }
}
