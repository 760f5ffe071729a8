package unnamed;

/**
 * What DispatchFunction3's decoding kinds read from: the value stored at an address (kinds 0, 1, 3 and 4),
 * or the range that starts there (kind 5).
 */
public interface BinaryDecoder {
    Object decodeAt(int address);

    Object decodeRange(int address);
}
