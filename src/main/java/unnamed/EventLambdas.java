package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The steps of DmAppStateWorker's video metadata read (NostrVideoMetadata.kt): kind 26 whether a tag
 * is an "imeta" tag, kind 27 an imeta tag's entries (MetadataMapper's map) as a
 * NostrEventVideoMetadata, null without a url. Raw, as the Java caller hands it to Kotlin's
 * Sequence.filter and mapNotNull.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EventLambdas implements Function1 {
    private final byte kind;

    public EventLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 26) {
            List tag = (List) value;
            return !tag.isEmpty() && "imeta".equals(tag.get(0));
        }
        Map<String, String> entries = (Map<String, String>) value;
        String url = entries.get("url");
        return url == null ? null : new NostrEventVideoMetadata(url, entries.get("m"), entries.get("dim"), entries.get("duration"));
    }
}
