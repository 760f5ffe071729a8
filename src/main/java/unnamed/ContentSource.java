/*
 * Two lookups by MetadataKey: fetch on its own, or load with a LoadContext.
 */
package unnamed;

public interface ContentSource {
    Object fetch(MetadataKey key);

    Object load(MetadataKey key, LoadContext lifecycle);
}
