package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The read-aloud's volume against other audio ("whitenoise.tts_media_mix"'s "volume", stored by name; MEDIUM when absent). */
public enum TtsVolume {
    LOW,
    MEDIUM,
    HIGH;

    public static final List<TtsVolume> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
