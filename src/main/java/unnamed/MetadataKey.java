package unnamed;

import java.util.HashMap;

public final class MetadataKey {
    /**
     * One HashMap shared by all keys, with no synchronization of its own.
     */
    public static final HashMap<String, MetadataKey> registry = new HashMap<>();
    public final String name;
    public final KeyCodec keyType;

    public MetadataKey(KeyCodec keyType, String name) {
        this.name = name;
        this.keyType = keyType;
    }

    /** The scope the key was registered under (GroupStatus.getOrCreate checks it): its value type. */
    public final KeyCodec getScope() {
        return this.keyType;
    }

    @Override
    public final String toString() {
        return "Metadata.Key(" + this.name + ")";
    }
}
