package unnamed;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers of the binding's sequence converters: collecting the items' sizes, and writing the
 * 4-byte count before the items.
 */
public final class SequenceBuffers {
    private SequenceBuffers() {
    }

    public static void addSize(long size, List sizes) {
        sizes.add(size);
    }

    public static Iterator writeSizeAndIterate(List value, ByteBuffer buf) {
        buf.putInt(value.size());
        return value.iterator();
    }
}
