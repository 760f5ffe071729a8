package unnamed;

/**
 * The type of a MetadataKey's value (GroupStatus.getOrCreate hands its scope in under the name
 * MetadataScope). MetadataKey keeps it and reads no member of it.
 */
public interface KeyCodec {
}
