package unnamed;

/**
 * What ContentSource.load takes beside the metadata key (its parameter `lifecycle`): the context the
 * value is loaded in. No file reads a member of it, so it has none (as KeyCodec, MetadataKey's type).
 */
public interface LoadContext {
}
