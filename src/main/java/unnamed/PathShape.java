package unnamed;

/**
 * A text whose offsets map between an original and a transformed form (foundation's offset
 * mapping as ShapePathBuilder and MessengerIpcClient give it): the transformed length, and an
 * offset (packed, as the callers pass it) mapped either way. toOriginal and toTransformed are the
 * same mappings under the names MessengerIpcClient overrides.
 */
public interface PathShape {
    int getLength();

    long mapToOriginal(long offset);

    long mapToTransformed(long offset);

    default long toOriginal(long offset) {
        return mapToOriginal(offset);
    }

    default long toTransformed(long offset) {
        return mapToTransformed(offset);
    }
}
