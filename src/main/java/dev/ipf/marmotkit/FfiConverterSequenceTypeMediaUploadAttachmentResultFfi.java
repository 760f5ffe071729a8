/*
 * Encodes and decodes lists of MediaUploadAttachmentResultFfi, with each element handled by the
 * matching single-item converter in list order; size the buffer with allocationSize_I7RO_PI before
 * calling write, and read consumes the layout write produced.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of MediaUploadAttachmentResultFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeMediaUploadAttachmentResultFfi implements FfiConverterRustBuffer<List<MediaUploadAttachmentResultFfi>> {
    /**
     * The sole shared instance: the private constructor prevents any other, and the class keeps no
     * per-call state.
     */
    public static final FfiConverterSequenceTypeMediaUploadAttachmentResultFfi INSTANCE = new FfiConverterSequenceTypeMediaUploadAttachmentResultFfi();

    private FfiConverterSequenceTypeMediaUploadAttachmentResultFfi() {
    }

    @Override
    public List<MediaUploadAttachmentResultFfi> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<MediaUploadAttachmentResultFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeMediaUploadAttachmentResultFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<MediaUploadAttachmentResultFfi> value) {
        long size = 4L;
        for (MediaUploadAttachmentResultFfi item : value) {
            size += FfiConverterTypeMediaUploadAttachmentResultFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MediaUploadAttachmentResultFfi> value, ByteBuffer buf) {
        // The count goes out before the items so read can size its list up front; a null list
        // throws NullPointerException here.
        buf.putInt(value.size());
        for (MediaUploadAttachmentResultFfi item : value) {
            FfiConverterTypeMediaUploadAttachmentResultFfi.INSTANCE.write(item, buf);
        }
    }
}
