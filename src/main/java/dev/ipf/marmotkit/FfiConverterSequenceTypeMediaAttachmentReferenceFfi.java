/*
 * Moves a List of MediaAttachmentReferenceFfi between Java and a ByteBuffer as a count followed by
 * the items. The MediaAttachmentReferenceFfi converter handles every element in turn. The private
 * constructor leaves INSTANCE as the only instance, and it holds no state.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of MediaAttachmentReferenceFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeMediaAttachmentReferenceFfi implements FfiConverterRustBuffer<List<MediaAttachmentReferenceFfi>> {
    public static final FfiConverterSequenceTypeMediaAttachmentReferenceFfi INSTANCE = new FfiConverterSequenceTypeMediaAttachmentReferenceFfi();

    private FfiConverterSequenceTypeMediaAttachmentReferenceFfi() {
    }

    @Override
    public List<MediaAttachmentReferenceFfi> read(ByteBuffer buf) {
        // The count is read at the current position. Fewer than 4 bytes left makes getInt throw
        // BufferUnderflowException, and a zero count yields an empty list.
        int len = buf.getInt();
        List<MediaAttachmentReferenceFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeMediaAttachmentReferenceFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<MediaAttachmentReferenceFfi> value) {
        // The total is 4 bytes for the count plus each item's size, so items of 25 and 15 bytes
        // give 44.
        long size = 4L;
        for (MediaAttachmentReferenceFfi item : value) {
            size += FfiConverterTypeMediaAttachmentReferenceFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MediaAttachmentReferenceFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (MediaAttachmentReferenceFfi item : value) {
            FfiConverterTypeMediaAttachmentReferenceFfi.INSTANCE.write(item, buf);
        }
    }
}
