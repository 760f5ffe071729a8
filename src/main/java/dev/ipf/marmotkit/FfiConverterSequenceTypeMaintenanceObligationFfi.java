/*
 * Reads and writes a List of MaintenanceObligationFfi as a count followed by the items. The
 * MaintenanceObligationFfi converter handles each element in list order. The private constructor
 * leaves INSTANCE as the single, stateless instance.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of MaintenanceObligationFfi: a 4-byte count, then each item.
 */
public final class FfiConverterSequenceTypeMaintenanceObligationFfi implements FfiConverterRustBuffer<List<MaintenanceObligationFfi>> {
    public static final FfiConverterSequenceTypeMaintenanceObligationFfi INSTANCE = new FfiConverterSequenceTypeMaintenanceObligationFfi();

    private FfiConverterSequenceTypeMaintenanceObligationFfi() {
    }

    @Override
    public List<MaintenanceObligationFfi> read(ByteBuffer buf) {
        // The count is read where the position stands, and the position then moves by 4. A zero
        // count returns an empty list.
        int len = buf.getInt();
        List<MaintenanceObligationFfi> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeMaintenanceObligationFfi.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<MaintenanceObligationFfi> value) {
        // The count takes 4 bytes and each item adds its own size, so items of 9, 9 and 4 bytes
        // give 26.
        long size = 4L;
        for (MaintenanceObligationFfi item : value) {
            size += FfiConverterTypeMaintenanceObligationFfi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MaintenanceObligationFfi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (MaintenanceObligationFfi item : value) {
            FfiConverterTypeMaintenanceObligationFfi.INSTANCE.write(item, buf);
        }
    }
}
