package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import unnamed.UShortValue;

/**
 * A list of UShortValue: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceUShort implements FfiConverterRustBuffer<List<UShortValue>> {
    public static final FfiConverterSequenceUShort INSTANCE = new FfiConverterSequenceUShort();

    private FfiConverterSequenceUShort() {
    }

    @Override
    public List<UShortValue> read(ByteBuffer buf) {
        int len = buf.getInt();
        List<UShortValue> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add((UShortValue) FfiConverterUShort.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<UShortValue> value) {
        long size = 4L;
        for (UShortValue item : value) {
            size += FfiConverterUShort.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<UShortValue> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (UShortValue item : value) {
            FfiConverterUShort.INSTANCE.write(item, buf);
        }
    }
}
