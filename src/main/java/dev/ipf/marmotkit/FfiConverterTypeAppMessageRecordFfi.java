/*
 * Converts AppMessageRecordFfi values to and from a sequential byte stream through the single
 * INSTANCE. write emits 13 fields in a fixed order, and read consumes them in that same order to
 * rebuild the record. allocationSize_I7RO_PI adds up the sizes of the same fields in the same
 * sequence. Because read finds a field only by its position, these three methods must change
 * together.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAppMessageRecordFfi implements FfiConverterRustBuffer<AppMessageRecordFfi> {
  public static final int $stable = 0;
  /**
   * Private constructor plus no instance fields means this shared instance is the only one.
   */
  public static final FfiConverterTypeAppMessageRecordFfi INSTANCE =
      new FfiConverterTypeAppMessageRecordFfi();

  @Override
  public RustBuffer.ByValue lower(AppMessageRecordFfi value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(AppMessageRecordFfi value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  private FfiConverterTypeAppMessageRecordFfi() {}

  /**
   * The running with… locals make the return value the sum of all 13 field sizes. For example,
   * sizes of 20, 5 and 12 for the first three strings give withGroupIdHex = 37.
   */
  @Override
  public long allocationSize_I7RO_PI(AppMessageRecordFfi value) {
    long withMessageIdHex = (0L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMessageIdHex()));
    long withDirection = (withMessageIdHex + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDirection()));
    long withGroupIdHex = (withDirection + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex()));
    long withSender = (withGroupIdHex + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSender()));
    long withPlaintext = (withSender + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPlaintext()));
    long withContentTokens = (withPlaintext + FfiConverterTypeMarkdownDocumentFfi.INSTANCE.allocationSize_I7RO_PI(value.getContentTokens()));
    // The kind is an unsigned 64-bit value among the strings, measured with allocationSize_PUiSbYQ
    // rather than allocationSize_I7RO_PI.
    long withKind = (withContentTokens + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getKind_s_VKNKU()));
    long withTags = (withKind + FfiConverterSequenceTypeMessageTagFfi.INSTANCE.allocationSize_I7RO_PI(value.getTags()));
    // These three optional ULong fields are adjacent and share one converter, so a reordering
    // among them would go unnoticed by the compiler.
    long withSourceEpoch = (withTags + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getSourceEpoch_6VbMDqA()));
    long withRetentionSeconds = (withSourceEpoch + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getRetentionSeconds_6VbMDqA()));
    long withRetentionExpiresAt = (withRetentionSeconds + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getRetentionExpiresAt_6VbMDqA()));
    long withRecordedAt = (withRetentionExpiresAt + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRecordedAt_s_VKNKU()));
    return (withRecordedAt + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getReceivedAt_s_VKNKU()));
  }

  @Override
  public AppMessageRecordFfi lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public AppMessageRecordFfi liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  /**
   * Arguments evaluate left to right, so each read call consumes the next field in write's order.
   * The five leading strings all use the same converter, which makes their relative order easy to
   * break. The final null is not taken from buf.
   */
  @Override
  public AppMessageRecordFfi read(ByteBuffer buf) {
    return new AppMessageRecordFfi(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterTypeMarkdownDocumentFfi.INSTANCE.read(buf),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        FfiConverterSequenceTypeMessageTagFfi.INSTANCE.read(buf),
        FfiConverterOptionalULong.INSTANCE.read(buf),
        FfiConverterOptionalULong.INSTANCE.read(buf),
        FfiConverterOptionalULong.INSTANCE.read(buf),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        null
      );
  }

  /**
   * Each call writes one field and advances buf; the caller must size buf from
   * allocationSize_I7RO_PI(value), because no space check happens here.
   */
  @Override
  public void write(AppMessageRecordFfi value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getMessageIdHex(), buf);
    FfiConverterString.INSTANCE.write(value.getDirection(), buf);
    FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
    FfiConverterString.INSTANCE.write(value.getSender(), buf);
    FfiConverterString.INSTANCE.write(value.getPlaintext(), buf);
    FfiConverterTypeMarkdownDocumentFfi.INSTANCE.write(value.getContentTokens(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getKind_s_VKNKU(), buf);
    FfiConverterSequenceTypeMessageTagFfi.INSTANCE.write(value.getTags(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getSourceEpoch_6VbMDqA(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getRetentionSeconds_6VbMDqA(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getRetentionExpiresAt_6VbMDqA(), buf);
    // Recorded and received times close the record as two plain ULongs, matching the last two
    // reads.
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRecordedAt_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getReceivedAt_s_VKNKU(), buf);
  }
}
