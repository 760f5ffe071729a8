package unnamed;

// One entry of a TimedEntries list (Media3's Metadata.Entry under the app's name): the list only
// compares, hashes and prints its entries, so the type has no members of its own.
public interface TimedEntry {
}
