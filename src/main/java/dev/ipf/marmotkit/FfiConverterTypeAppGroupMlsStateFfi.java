/*
 * Converts an app group's MLS state, an eleven-field record, to and from bytes. It mixes strings,
 * two nested types handled through their own converters, an unsigned epoch and member count, three
 * flags, two lists and an optional disband request. read, write and allocationSize_I7RO_PI list
 * the fields in one fixed order: group id, protocol profile, lifecycle state, epoch, member count,
 * unrecoverable, required app components, disbanding enabled, disbanding, disbanding blockers and
 * disband request. Any change to a field must be made in all three methods at the same position.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAppGroupMlsStateFfi
		implements FfiConverterRustBuffer<AppGroupMlsStateFfi> {
	public static final int $stable = 0;
	public static final FfiConverterTypeAppGroupMlsStateFfi INSTANCE = new FfiConverterTypeAppGroupMlsStateFfi();

	@Override
	public RustBuffer.ByValue lower(final AppGroupMlsStateFfi value) {
		return FfiConverterRustBuffer.super.lower(value);
	}

	@Override
	public RustBuffer.ByValue lowerIntoRustBuffer(final AppGroupMlsStateFfi value) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
	}

	private FfiConverterTypeAppGroupMlsStateFfi() {}

	@Override
	public AppGroupMlsStateFfi lift(final RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.lift(rbuf);
	}

	@Override
	public AppGroupMlsStateFfi liftFromRustBuffer(final RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	/**
	 * The three booleans (unrecoverable, disbanding enabled and disbanding) share one converter,
	 * so only their positions tell them apart; the epoch goes through the ULong converter's
	 * read_I7RO_PI and the member count through the UInt converter's read_OGnWXxg.
	 */
	@Override
	public AppGroupMlsStateFfi read(final ByteBuffer buf) {
		// the trailing null is the marker argument of the constructor taking unsigned values
		return new AppGroupMlsStateFfi(
				FfiConverterString.INSTANCE.read(buf),
				FfiConverterTypeAppProtocolProfileFfi.INSTANCE.read(buf),
				FfiConverterTypeGroupLifecycleStateFfi.INSTANCE.read(buf),
				FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
				FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
				FfiConverterBoolean.INSTANCE.read(buf),
				FfiConverterSequenceUShort.INSTANCE.read(buf),
				FfiConverterBoolean.INSTANCE.read(buf),
				FfiConverterBoolean.INSTANCE.read(buf),
				FfiConverterSequenceString.INSTANCE.read(buf),
				FfiConverterOptionalTypeDisbandRequestFfi.INSTANCE.read(buf),
				null
		);
	}

	@Override
	public long allocationSize_I7RO_PI(final AppGroupMlsStateFfi value) {
		// The total adds each field's size from its own converter, using allocationSize_PUiSbYQ
		// for the unsigned epoch and allocationSize_j8A87jM for the member count, so it equals the
		// number of bytes write emits.
		return (
				FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex())
						+ FfiConverterTypeAppProtocolProfileFfi.INSTANCE.allocationSize_I7RO_PI(value.getProtocolProfile())
						+ FfiConverterTypeGroupLifecycleStateFfi.INSTANCE.allocationSize_I7RO_PI(value.getLifecycleState())
						+ FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getEpoch_s_VKNKU())
						+ FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMemberCount_pVg5ArA())
						+ FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getUnrecoverable())
						+ FfiConverterSequenceUShort.INSTANCE.allocationSize_I7RO_PI(value.getRequiredAppComponents())
						+ FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getDisbandingEnabled())
						+ FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getDisbanding())
						+ FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getDisbandingBlockers())
						+ FfiConverterOptionalTypeDisbandRequestFfi.INSTANCE.allocationSize_I7RO_PI(value.getDisbandRequest())
				);
	}

	@Override
	public void write(final AppGroupMlsStateFfi value, final ByteBuffer buf) {
		FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
		FfiConverterTypeAppProtocolProfileFfi.INSTANCE.write(value.getProtocolProfile(), buf);
		FfiConverterTypeGroupLifecycleStateFfi.INSTANCE.write(value.getLifecycleState(), buf);
		// The epoch uses write_4PLdz1A and the member count uses write_qim9Vi0, which are the
		// counterparts of the reads in read.
		FfiConverterULong.INSTANCE.write_4PLdz1A(value.getEpoch_s_VKNKU(), buf);
		FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMemberCount_pVg5ArA(), buf);
		FfiConverterBoolean.INSTANCE.write(value.getUnrecoverable(), buf);
		FfiConverterSequenceUShort.INSTANCE.write(value.getRequiredAppComponents(), buf);
		// The two disbanding flags follow the required app component list next to each other, so
		// swapping these two lines would exchange their meanings without any error on read.
		FfiConverterBoolean.INSTANCE.write(value.getDisbandingEnabled(), buf);
		FfiConverterBoolean.INSTANCE.write(value.getDisbanding(), buf);
		FfiConverterSequenceString.INSTANCE.write(value.getDisbandingBlockers(), buf);
		FfiConverterOptionalTypeDisbandRequestFfi.INSTANCE.write(value.getDisbandRequest(), buf);
	}
}
