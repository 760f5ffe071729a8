package unnamed;

import java.util.HashMap;

public final class MetadataKey {
    /**
     * One HashMap shared by all keys, with no synchronization of its own.
     */
    public static final HashMap registry = new HashMap();
    public final String name;
    public final KeyCodec keyType;

    public MetadataKey(KeyCodec keyType, String name) {
        this.name = name;
        this.keyType = keyType;
    }

    @Override
    public final String toString() {
        return "Metadata.Key(" + this.name + ")";
    }
}
