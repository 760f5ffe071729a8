/*
 * Handles a List of GroupEvolutionStatusFfi as a count followed by its items, passing each item to
 * the GroupEvolutionStatusFfi converter in turn. INSTANCE is the only instance, and it keeps no
 * state between calls.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of GroupEvolutionStatusFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeGroupEvolutionStatusFfi implements FfiConverterRustBuffer<List<GroupEvolutionStatusFfi>> {
    public static final FfiConverterSequenceTypeGroupEvolutionStatusFfi INSTANCE = new FfiConverterSequenceTypeGroupEvolutionStatusFfi();

    private FfiConverterSequenceTypeGroupEvolutionStatusFfi() {
    }

    @Override
    public List<GroupEvolutionStatusFfi> read(ByteBuffer buf) {
        // The count is read where the buffer's position stands. Zero returns an empty list, and a
        // negative count makes new ArrayList throw IllegalArgumentException.
        int len = buf.getInt();
        List<GroupEvolutionStatusFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeGroupEvolutionStatusFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<GroupEvolutionStatusFfi> value) {
        // The total matches what write emits, 4 bytes of count plus each item's size: four items
        // of 6 bytes give 28.
        long size = 4L;
        for (GroupEvolutionStatusFfi item : value) {
            size += FfiConverterTypeGroupEvolutionStatusFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<GroupEvolutionStatusFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (GroupEvolutionStatusFfi item : value) {
            FfiConverterTypeGroupEvolutionStatusFfi.INSTANCE.write(item, buf);
        }
    }
}
