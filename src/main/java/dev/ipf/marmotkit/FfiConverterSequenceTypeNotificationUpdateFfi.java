/*
 * Encodes lists of NotificationUpdateFfi into a ByteBuffer and decodes them again, delegating each
 * element to the single-item converter in order; call allocationSize_I7RO_PI to size the buffer
 * that write fills.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of NotificationUpdateFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeNotificationUpdateFfi implements FfiConverterRustBuffer<List<NotificationUpdateFfi>> {
    public static final FfiConverterSequenceTypeNotificationUpdateFfi INSTANCE = new FfiConverterSequenceTypeNotificationUpdateFfi();

    private FfiConverterSequenceTypeNotificationUpdateFfi() {
    }

    @Override
    public List<NotificationUpdateFfi> read(ByteBuffer buf) {
        // With fewer than 4 bytes left, getInt throws BufferUnderflowException before any list is
        // built.
        int len = buf.getInt();
        List<NotificationUpdateFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeNotificationUpdateFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<NotificationUpdateFfi> value) {
        // An empty list gives 4, and one item of 12 bytes makes it 16.
        long size = 4L;
        for (NotificationUpdateFfi item : value) {
            size += FfiConverterTypeNotificationUpdateFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<NotificationUpdateFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (NotificationUpdateFfi item : value) {
            FfiConverterTypeNotificationUpdateFfi.INSTANCE.write(item, buf);
        }
    }
}
