package unnamed;

import java.util.List;

/**
 * The passage that a read-aloud state was reading, as the TTS bar names it (a finished state's
 * source): Passage is the one kind there is.
 */
public interface TtsSource {
    List getWords();
}
