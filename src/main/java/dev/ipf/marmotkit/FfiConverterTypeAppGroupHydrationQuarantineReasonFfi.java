/*
 * Converts the hydration quarantine reason enum to and from a four-byte integer that holds the
 * constant's position plus one. write stores ordinal() + 1, and read subtracts one to index the
 * enum's entries, so both sides must keep the same offset. Reordering the enum constants changes
 * which stored number decodes to which reason.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import kotlin.enums.EnumEntries;
import unnamed.AmberRelayReceiver;
import unnamed.ItemList;

public final class FfiConverterTypeAppGroupHydrationQuarantineReasonFfi
		implements FfiConverterRustBuffer<AppGroupHydrationQuarantineReasonFfi> {
	public static final int $stable = 0;
	public static final FfiConverterTypeAppGroupHydrationQuarantineReasonFfi INSTANCE = new FfiConverterTypeAppGroupHydrationQuarantineReasonFfi();

	@Override
	public RustBuffer.ByValue lower(final AppGroupHydrationQuarantineReasonFfi value) {
		return FfiConverterRustBuffer.super.lower(value);
	}

	@Override
	public RustBuffer.ByValue lowerIntoRustBuffer(final AppGroupHydrationQuarantineReasonFfi value) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
	}

	private FfiConverterTypeAppGroupHydrationQuarantineReasonFfi() {}

	@Override
	public AppGroupHydrationQuarantineReasonFfi lift(final RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.lift(rbuf);
	}

	@Override
	public AppGroupHydrationQuarantineReasonFfi liftFromRustBuffer(final RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public AppGroupHydrationQuarantineReasonFfi read(final ByteBuffer buf) {
		try {
			// For example, a stored 1 selects entry 0 and a stored 2 selects entry 1, so a stored
			// 0 or a number above the entry count falls outside the list.
			ItemList entries = AppGroupHydrationQuarantineReasonFfi.getEntries();
			// enum values are encoded 1-based
			return (AppGroupHydrationQuarantineReasonFfi) ((EnumEntries) entries).get(buf.getInt() - 1);
		} catch (final IndexOutOfBoundsException e) {
			// An out-of-range index is passed to this helper with the original exception as its
			// cause, and the null return after it is reached only if the helper returns.
			AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
			return null;
		}
	}

	@Override
	public long allocationSize_I7RO_PI(final AppGroupHydrationQuarantineReasonFfi value) {
		// Always four bytes, whatever the constant, to match the single putInt in write.
		return 4L;
	}

	@Override
	public void write(final AppGroupHydrationQuarantineReasonFfi value, final ByteBuffer buf) {
		// For example, the first constant, ordinal 0, is written as 1.
		buf.putInt(value.ordinal() + 1);
	}
}
