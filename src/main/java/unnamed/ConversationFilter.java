package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A notification vibration pattern, in the order of the settings' labels (VibrationComposables):
 * the system's default (no pattern of its own), short, double and long. key names the pattern in a
 * conversation channel's id ("...:vibration:key"); pattern is the waveform (off/on times in ms)
 * given to the channel and played as a preview.
 */
public enum ConversationFilter implements ContactInfo {
    SYSTEM_DEFAULT("system_default", null),
    SHORT("short", new long[]{0L, 150L}),
    DOUBLE("double", new long[]{0L, 150L, 120L, 150L}),
    LONG("long", new long[]{0L, 600L});

    public static final List<ConversationFilter> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;
    public final long[] pattern;

    ConversationFilter(String key, long[] pattern) {
        this.key = key;
        this.pattern = pattern;
    }
}
