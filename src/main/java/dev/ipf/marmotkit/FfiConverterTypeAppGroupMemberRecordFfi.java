/*
 * Converts a group member record to and from bytes. The record has three fields in a fixed order:
 * the member id string, the account through the optional-string converter and the local flag.
 * read, write and allocationSize_I7RO_PI must agree on that order, since each converter consumes
 * or emits only its own field's bytes at the buffer's current position.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAppGroupMemberRecordFfi
		implements FfiConverterRustBuffer<AppGroupMemberRecordFfi> {
	public static final int $stable = 0;
	public static final FfiConverterTypeAppGroupMemberRecordFfi INSTANCE = new FfiConverterTypeAppGroupMemberRecordFfi();

	@Override
	public RustBuffer.ByValue lower(final AppGroupMemberRecordFfi value) {
		return FfiConverterRustBuffer.super.lower(value);
	}

	@Override
	public RustBuffer.ByValue lowerIntoRustBuffer(final AppGroupMemberRecordFfi value) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
	}

	private FfiConverterTypeAppGroupMemberRecordFfi() {}

	@Override
	public AppGroupMemberRecordFfi lift(final RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.lift(rbuf);
	}

	@Override
	public AppGroupMemberRecordFfi liftFromRustBuffer(final RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public AppGroupMemberRecordFfi read(final ByteBuffer buf) {
		// Only the account is read through the optional converter; the member id and the local
		// flag use the plain string and boolean converters, in the same order write uses.
		return new AppGroupMemberRecordFfi(
				FfiConverterString.INSTANCE.read(buf),
				FfiConverterOptionalString.INSTANCE.read(buf),
				FfiConverterBoolean.INSTANCE.read(buf)
		);
	}

	@Override
	public long allocationSize_I7RO_PI(final AppGroupMemberRecordFfi value) {
		// The account's size comes from the optional-string converter, so it is counted the same
		// way write encodes it.
		return (
				FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMemberIdHex())
						+ FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAccount())
						+ FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getLocal())
				);
	}

	@Override
	public void write(final AppGroupMemberRecordFfi value, final ByteBuffer buf) {
		// The order is member id, account, local flag, matching read.
		FfiConverterString.INSTANCE.write(value.getMemberIdHex(), buf);
		FfiConverterOptionalString.INSTANCE.write(value.getAccount(), buf);
		FfiConverterBoolean.INSTANCE.write(value.getLocal(), buf);
	}
}
