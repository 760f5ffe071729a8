/*
 * Converts lists of MediaUploadAttachmentRequestFfi to and from a ByteBuffer, handing each element
 * in list order to the single-item converter; allocationSize_I7RO_PI reports the bytes that write
 * will fill, and read decodes that same layout.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of MediaUploadAttachmentRequestFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeMediaUploadAttachmentRequestFfi implements FfiConverterRustBuffer<List<MediaUploadAttachmentRequestFfi>> {
    public static final FfiConverterSequenceTypeMediaUploadAttachmentRequestFfi INSTANCE = new FfiConverterSequenceTypeMediaUploadAttachmentRequestFfi();

    private FfiConverterSequenceTypeMediaUploadAttachmentRequestFfi() {
    }

    @Override
    public List<MediaUploadAttachmentRequestFfi> read(ByteBuffer buf) {
        // A count of 0 yields an empty list, and a negative count makes the ArrayList constructor
        // throw IllegalArgumentException.
        int len = buf.getInt();
        List<MediaUploadAttachmentRequestFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeMediaUploadAttachmentRequestFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<MediaUploadAttachmentRequestFfi> value) {
        // Starts at 4 for the count, then adds each element's size; two items of 10 and 6 bytes
        // give 20.
        long size = 4L;
        for (MediaUploadAttachmentRequestFfi item : value) {
            size += FfiConverterTypeMediaUploadAttachmentRequestFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MediaUploadAttachmentRequestFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (MediaUploadAttachmentRequestFfi item : value) {
            FfiConverterTypeMediaUploadAttachmentRequestFfi.INSTANCE.write(item, buf);
        }
    }
}
