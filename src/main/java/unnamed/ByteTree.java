package unnamed;

/** A rope of bytes (EntryIterator's kind 1 walks its leaves): either a ConcatNode or a LeafNode. */
public interface ByteTree {
}
