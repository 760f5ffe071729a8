/*
 * Converts the group member-id record to and from bytes: a group id string followed by two string
 * lists, member ids and then admin ids. read, write and allocationSize_I7RO_PI handle these three
 * fields in one fixed order. Both lists use the same converter, so only their position in the
 * buffer tells members from admins.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAppGroupMemberIdsFfi
		implements FfiConverterRustBuffer<AppGroupMemberIdsFfi> {
	public static final int $stable = 0;
	public static final FfiConverterTypeAppGroupMemberIdsFfi INSTANCE = new FfiConverterTypeAppGroupMemberIdsFfi();

	@Override
	public RustBuffer.ByValue lower(final AppGroupMemberIdsFfi value) {
		return FfiConverterRustBuffer.super.lower(value);
	}

	@Override
	public RustBuffer.ByValue lowerIntoRustBuffer(final AppGroupMemberIdsFfi value) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
	}

	private FfiConverterTypeAppGroupMemberIdsFfi() {}

	@Override
	public AppGroupMemberIdsFfi lift(final RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.lift(rbuf);
	}

	@Override
	public AppGroupMemberIdsFfi liftFromRustBuffer(final RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public AppGroupMemberIdsFfi read(final ByteBuffer buf) {
		// The first list read becomes the member ids and the second the admin ids; because both
		// have the same type, a different order in write would not fail and would instead swap
		// members and admins.
		return new AppGroupMemberIdsFfi(
				FfiConverterString.INSTANCE.read(buf),
				FfiConverterSequenceString.INSTANCE.read(buf),
				FfiConverterSequenceString.INSTANCE.read(buf)
		);
	}

	@Override
	public long allocationSize_I7RO_PI(final AppGroupMemberIdsFfi value) {
		// The total is the string size of the group id plus the sizes of both lists, matching the
		// three writes below.
		return (
				FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex())
						+ FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getMemberIdsHex())
						+ FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getAdminIdsHex())
				);
	}

	@Override
	public void write(final AppGroupMemberIdsFfi value, final ByteBuffer buf) {
		// The group id comes first, then member ids, then admin ids, which is the order read
		// expects.
		FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
		FfiConverterSequenceString.INSTANCE.write(value.getMemberIdsHex(), buf);
		FfiConverterSequenceString.INSTANCE.write(value.getAdminIdsHex(), buf);
	}
}
