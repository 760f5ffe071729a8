/*
 * Maps each DiagnosticsExporterStatusFfi constant to a 4-byte int tag and back. write stores the
 * ordinal plus one, and read uses the tag minus one as an index into the enum's entries.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.EnumEntriesList;
import unnamed.ItemList;

public final class FfiConverterTypeDiagnosticsExporterStatusFfi implements FfiConverterRustBuffer<DiagnosticsExporterStatusFfi> {
    public static final FfiConverterTypeDiagnosticsExporterStatusFfi INSTANCE = new FfiConverterTypeDiagnosticsExporterStatusFfi();
    private FfiConverterTypeDiagnosticsExporterStatusFfi() {

    }

    @Override
    public DiagnosticsExporterStatusFfi read(ByteBuffer buf) {
        try {
            // Enum values are encoded 1-based
            ItemList entries = DiagnosticsExporterStatusFfi.getEntries();
            // For example, the first constant is written as 1 and read back at index 0, while a
            // tag of 0 becomes index -1 and lands in the catch.
            return (DiagnosticsExporterStatusFfi) ((EnumEntriesList) entries).get(buf.getInt() - 1);
        } catch (IndexOutOfBoundsException e) {
            AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(DiagnosticsExporterStatusFfi value) {
        return 4;
    }

    @Override
    public void write(DiagnosticsExporterStatusFfi value, ByteBuffer buf) {
        // Tags follow the order in which the constants are declared, so reordering the constants
        // changes the encoded values.
        buf.putInt(value.ordinal() + 1);
    }
}
