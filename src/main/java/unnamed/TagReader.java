package unnamed;

import java.util.List;

/**
 * Reads a relay event's tags (DmAppStateWorker's event card: title, name, filename, i, published_at,
 * duration, dim, version, m, size). Where Sha256Utils.findSingleTagValue wants the one tag of a name,
 * this takes the first.
 */
public final class TagReader {
    private TagReader() {
    }

    /** The value (second element) of the first tag named so that has one; null when there is none. */
    public static String readTag(RelayEvent event, String name) {
        for (List<String> tag : event.tags) {
            if (tag.size() > 1 && name.equals(tag.get(0)) && tag.get(1) != null) {
                return tag.get(1);
            }
        }
        return null;
    }
}
