package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Where a message came from, as a screen saves it and reads it back: by its id (ValueConverter2 17) or by its name
 * (ValueConverter2 18). Every source made is kept in ENTRIES, in the order made; a lookup answers the first entry
 * that matches, or null when none does. (unnamed.nsec.MessageSource is the secret key's reveal job, another shape.)
 */
public final class MessageSource {
    public static final List<MessageSource> ENTRIES = new CopyOnWriteArrayList<>();

    public final long id;
    public final String name;

    public MessageSource(long id, String name) {
        this.id = id;
        this.name = name;
        ENTRIES.add(this);
    }

    public static MessageSource lookupId(long id) {
        for (MessageSource source : ENTRIES) {
            if (source.id == id) {
                return source;
            }
        }
        return null;
    }

    public static MessageSource lookupName(String name) {
        for (MessageSource source : ENTRIES) {
            if (source.name.equals(name)) {
                return source;
            }
        }
        return null;
    }
}
