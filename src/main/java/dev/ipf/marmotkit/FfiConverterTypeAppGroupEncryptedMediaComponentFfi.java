/*
 * Converts an encrypted-media component record to and from bytes in a buffer by passing each field
 * to the converter for its type. The read, write and allocationSize_I7RO_PI methods walk the same
 * seven fields in the same order: component id, component name, required flag, optional version,
 * media format, allowed locator kinds and default blob endpoints. The lift and lower methods only
 * delegate to the FfiConverterRustBuffer defaults. The class holds no mutable state, so the one
 * shared INSTANCE serves every caller.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAppGroupEncryptedMediaComponentFfi
		implements FfiConverterRustBuffer<AppGroupEncryptedMediaComponentFfi> {
	public static final int $stable = 0;
	/**
	 * The private constructor below means this is the only instance, and every caller reaches the
	 * converter through this field.
	 */
	public static final FfiConverterTypeAppGroupEncryptedMediaComponentFfi INSTANCE = new FfiConverterTypeAppGroupEncryptedMediaComponentFfi();

	@Override
	public RustBuffer.ByValue lower(final AppGroupEncryptedMediaComponentFfi value) {
		return FfiConverterRustBuffer.super.lower(value);
	}

	@Override
	public RustBuffer.ByValue lowerIntoRustBuffer(final AppGroupEncryptedMediaComponentFfi value) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
	}

	private FfiConverterTypeAppGroupEncryptedMediaComponentFfi() {}

	@Override
	public AppGroupEncryptedMediaComponentFfi lift(final RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.lift(rbuf);
	}

	@Override
	public AppGroupEncryptedMediaComponentFfi liftFromRustBuffer(final RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	/**
	 * Each field converter advances buf's position past its own bytes, so fields must be consumed
	 * in the order write emits them; swapping two arguments here without the matching change in
	 * write would decode the wrong bytes into each field.
	 */
	@Override
	public AppGroupEncryptedMediaComponentFfi read(final ByteBuffer buf) {
		// the trailing null is the marker argument of the constructor taking unsigned values
		return new AppGroupEncryptedMediaComponentFfi(
				FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
				FfiConverterString.INSTANCE.read(buf),
				FfiConverterBoolean.INSTANCE.read(buf),
				FfiConverterOptionalTypeEncryptedMediaVersionFfi.INSTANCE.read(buf),
				FfiConverterString.INSTANCE.read(buf),
				FfiConverterSequenceString.INSTANCE.read(buf),
				FfiConverterSequenceTypeAppBlobEndpointFfi.INSTANCE.read(buf),
				null
		);
	}

	/**
	 * Sums the size of each field as its own converter reports it, in the same field list as
	 * write, so the total is the exact byte count write will put into the buffer.
	 */
	@Override
	public long allocationSize_I7RO_PI(final AppGroupEncryptedMediaComponentFfi value) {
		return (
				FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getComponentId_pVg5ArA())
						+ FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getComponent())
						+ FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getRequired())
						+ FfiConverterOptionalTypeEncryptedMediaVersionFfi.INSTANCE.allocationSize_I7RO_PI(value.getVersion())
						+ FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMediaFormat())
						+ FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getAllowedLocatorKinds())
						+ FfiConverterSequenceTypeAppBlobEndpointFfi.INSTANCE.allocationSize_I7RO_PI(value.getDefaultBlobEndpoints())
				);
	}

	@Override
	public void write(final AppGroupEncryptedMediaComponentFfi value, final ByteBuffer buf) {
		// The order matches read and the size sum: the unsigned component id goes first through
		// write_qim9Vi0, and the default blob endpoints go last.
		FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getComponentId_pVg5ArA(), buf);
		FfiConverterString.INSTANCE.write(value.getComponent(), buf);
		FfiConverterBoolean.INSTANCE.write(value.getRequired(), buf);
		FfiConverterOptionalTypeEncryptedMediaVersionFfi.INSTANCE.write(value.getVersion(), buf);
		FfiConverterString.INSTANCE.write(value.getMediaFormat(), buf);
		FfiConverterSequenceString.INSTANCE.write(value.getAllowedLocatorKinds(), buf);
		FfiConverterSequenceTypeAppBlobEndpointFfi.INSTANCE.write(value.getDefaultBlobEndpoints(), buf);
	}
}
