/*
 * Converts AppGroupRecordFfi values to and from a sequential byte stream, one field at a time,
 * through the single INSTANCE. write emits 26 fields in a fixed order, each through the converter
 * for that field's type. read rebuilds the record by consuming the same fields in the same order,
 * and allocationSize_I7RO_PI adds up their sizes. These three methods must agree on field order
 * and on which converter handles each field, because read finds a field only by its position in
 * buf. The lift and lower overrides pass straight through to the FfiConverterRustBuffer interface
 * defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAppGroupRecordFfi implements FfiConverterRustBuffer<AppGroupRecordFfi> {
  public static final int $stable = 0;
  /**
   * This is the only instance because the constructor is private, and the class has no instance
   * fields, so every caller shares this one converter.
   */
  public static final FfiConverterTypeAppGroupRecordFfi INSTANCE =
      new FfiConverterTypeAppGroupRecordFfi();

  /**
   * Overridden only to call the interface default; this override and the other three lift and
   * lower overrides add no behaviour of their own.
   */
  @Override
  public RustBuffer.ByValue lower(AppGroupRecordFfi value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(AppGroupRecordFfi value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  private FfiConverterTypeAppGroupRecordFfi() {}

  /**
   * Keep this method in step with write: the same 26 fields, in the same order, each measured by
   * the same converter that write uses for it.
   */
  @Override
  public long allocationSize_I7RO_PI(AppGroupRecordFfi value) {
    // Each with… local holds the running total through that field, so the return value is the sum
    // over all fields. For example, if the group id string measures 10 and the protocol profile
    // measures 4, withProtocolProfile is 14.
    long withGroupIdHex = (0L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex()));
    long withProtocolProfile = (withGroupIdHex + FfiConverterTypeAppProtocolProfileFfi.INSTANCE.allocationSize_I7RO_PI(value.getProtocolProfile()));
    long withEndpoint = (withProtocolProfile + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEndpoint()));
    // Booleans are measured through allocationSize_I7RO_PI_2, unlike the other converters, which
    // use allocationSize_I7RO_PI.
    long withProfilePresent = (withEndpoint + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getProfilePresent()));
    long withName = (withProfilePresent + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()));
    long withDescription = (withName + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDescription()));
    long withAdmins = (withDescription + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getAdmins()));
    long withRelays = (withAdmins + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getRelays()));
    long withNostrGroupIdHex = (withRelays + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNostrGroupIdHex()));
    long withAvatarUrl = (withNostrGroupIdHex + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAvatarUrl()));
    long withAvatarDim = (withAvatarUrl + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAvatarDim()));
    long withAvatarThumbhash = (withAvatarDim + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAvatarThumbhash()));
    long withImageHashHex = (withAvatarThumbhash + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getImageHashHex()));
    long withEncryptedMedia = (withImageHashHex + FfiConverterTypeAppGroupEncryptedMediaComponentFfi.INSTANCE.allocationSize_I7RO_PI(value.getEncryptedMedia()));
    // The duration goes through FfiConverterULong's allocationSize_PUiSbYQ, while read and write
    // use read_I7RO_PI and write_4PLdz1A for the same field, so a change to this field touches all
    // three names.
    long withDisappearingMessageSecs = (withEncryptedMedia + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getDisappearingMessageSecs_s_VKNKU()));
    long withArchived = (withDisappearingMessageSecs + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getArchived()));
    long withPendingConfirmation = (withArchived + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPendingConfirmation()));
    long withUnrecoverable = (withPendingConfirmation + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getUnrecoverable()));
    long withSelfMembership = (withUnrecoverable + FfiConverterTypeSelfMembershipFfi.INSTANCE.allocationSize_I7RO_PI(value.getSelfMembership()));
    long withLeaveRequestPending = (withSelfMembership + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getLeaveRequestPending()));
    long withLeaveRequestedAtMs = (withLeaveRequestPending + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getLeaveRequestedAtMs_6VbMDqA()));
    long withDisbanding = (withLeaveRequestedAtMs + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDisbanding()));
    // The disband request is optional, so its size depends on whether a request is present; this
    // is why the total is computed per value rather than fixed.
    long withDisbandRequest = (withDisbanding + FfiConverterOptionalTypeDisbandRequestFfi.INSTANCE.allocationSize_I7RO_PI(value.getDisbandRequest()));
    long withDisbanded = (withDisbandRequest + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDisbanded()));
    long withWelcomerAccountIdHex = (withDisbanded + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getWelcomerAccountIdHex()));
    return (withWelcomerAccountIdHex + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getViaWelcomeMessageIdHex()));
  }

  @Override
  public AppGroupRecordFfi lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public AppGroupRecordFfi liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  /**
   * Java evaluates constructor arguments left to right, so each read call takes the next field
   * from buf in exactly the order write emitted them. Swapping two arguments of the same converter
   * type, such as name and description, would still compile but would silently swap their values.
   * The trailing null is not read from buf, so the stream holds only 26 fields.
   */
  @Override
  public AppGroupRecordFfi read(ByteBuffer buf) {
    return new AppGroupRecordFfi(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterTypeAppProtocolProfileFfi.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterSequenceString.INSTANCE.read(buf),
        FfiConverterSequenceString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterTypeAppGroupEncryptedMediaComponentFfi.INSTANCE.read(buf),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterTypeSelfMembershipFfi.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterOptionalULong.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterOptionalTypeDisbandRequestFfi.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        null
      );
  }

  /**
   * Each call writes one field into buf and advances its position. Nothing here checks the space
   * left in buf, so the caller must provide at least allocationSize_I7RO_PI(value) bytes.
   */
  @Override
  public void write(AppGroupRecordFfi value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
    FfiConverterTypeAppProtocolProfileFfi.INSTANCE.write(value.getProtocolProfile(), buf);
    FfiConverterString.INSTANCE.write(value.getEndpoint(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getProfilePresent(), buf);
    FfiConverterString.INSTANCE.write(value.getName(), buf);
    FfiConverterString.INSTANCE.write(value.getDescription(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getAdmins(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getRelays(), buf);
    FfiConverterString.INSTANCE.write(value.getNostrGroupIdHex(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getAvatarUrl(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getAvatarDim(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getAvatarThumbhash(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getImageHashHex(), buf);
    FfiConverterTypeAppGroupEncryptedMediaComponentFfi.INSTANCE.write(value.getEncryptedMedia(), buf);
    // Unsigned 64-bit fields use write_4PLdz1A here; this must stay paired with read_I7RO_PI in
    // read.
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getDisappearingMessageSecs_s_VKNKU(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getArchived(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getPendingConfirmation(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getUnrecoverable(), buf);
    FfiConverterTypeSelfMembershipFfi.INSTANCE.write(value.getSelfMembership(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getLeaveRequestPending(), buf);
    // The optional leave timestamp sits between two booleans; it must occupy the same position
    // here as it does in read and in the size sum.
    FfiConverterOptionalULong.INSTANCE.write(value.getLeaveRequestedAtMs_6VbMDqA(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getDisbanding(), buf);
    FfiConverterOptionalTypeDisbandRequestFfi.INSTANCE.write(value.getDisbandRequest(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getDisbanded(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getWelcomerAccountIdHex(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getViaWelcomeMessageIdHex(), buf);
  }
}
