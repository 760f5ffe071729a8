/*
 * Converts ReceivedMessageFfi records to and from a flat byte buffer by chaining per-field
 * converters for strings, optional strings, a markdown document, unsigned longs, optional unsigned
 * longs and a tag sequence. read, allocationSize_I7RO_PI and write walk the same thirteen fields
 * in the same order, so a buffer written here reads back field for field. The lower,
 * lowerIntoRustBuffer, lift and liftFromRustBuffer overrides only defer to the
 * FfiConverterRustBuffer defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeReceivedMessageFfi implements FfiConverterRustBuffer<ReceivedMessageFfi> {
   /**
    * Single shared converter; the private constructor keeps it the only instance, and the class
    * has no instance fields, so calls share no state.
    */
   public static final FfiConverterTypeReceivedMessageFfi INSTANCE = new FfiConverterTypeReceivedMessageFfi();
   public static final int $stable = 0;

   private FfiConverterTypeReceivedMessageFfi() {
   }

   /**
    * These four overrides only forward to the interface defaults, so the outer RustBuffer handling
    * is decided there, not in this class.
    */
   @Override
   public RustBuffer.ByValue lower(ReceivedMessageFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(ReceivedMessageFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public ReceivedMessageFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public ReceivedMessageFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public ReceivedMessageFfi read(ByteBuffer buf) {
      // Java evaluates constructor arguments left to right, so each nested read takes its field
      // from buf in exactly this order; moving one argument shifts every later field and misreads
      // the buffer.
      return new ReceivedMessageFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeMarkdownDocumentFfi.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterSequenceTypeMessageTagFfi.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
   }

   @Override
   public long allocationSize_I7RO_PI(ReceivedMessageFfi value) {
      // The total is the sum of each field's own size, in the same order as write; a field added
      // to write or read must be added here too, or the reported size no longer covers what write
      // emits.
      return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMessageIdHex())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSender())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSenderDisplayName())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPlaintext())
            + FfiConverterTypeMarkdownDocumentFfi.INSTANCE.allocationSize_I7RO_PI(value.getContentTokens())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getKind_s_VKNKU())
            + FfiConverterSequenceTypeMessageTagFfi.INSTANCE.allocationSize_I7RO_PI(value.getTags())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSourceEpoch_s_VKNKU())
            + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getRetentionSeconds_6VbMDqA())
            + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getRetentionExpiresAt_6VbMDqA())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRecordedAt_s_VKNKU())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getReceivedAt_s_VKNKU());
   }

   @Override
   public void write(ReceivedMessageFfi value, ByteBuffer buf) {
      // Field order must match read exactly: three strings, the optional display name, plaintext,
      // content tokens, kind, tags, source epoch, the two optional retention values, then
      // recordedAt and receivedAt.
      FfiConverterString.INSTANCE.write(value.getMessageIdHex(), buf);
      FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
      FfiConverterString.INSTANCE.write(value.getSender(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getSenderDisplayName(), buf);
      FfiConverterString.INSTANCE.write(value.getPlaintext(), buf);
      FfiConverterTypeMarkdownDocumentFfi.INSTANCE.write(value.getContentTokens(), buf);
      // Unsigned 64-bit fields are written with the ULong converter's write_4PLdz1A, the
      // counterpart of the read_I7RO_PI calls in read.
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getKind_s_VKNKU(), buf);
      FfiConverterSequenceTypeMessageTagFfi.INSTANCE.write(value.getTags(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSourceEpoch_s_VKNKU(), buf);
      // Both retention values use the optional ULong converter rather than the plain ULong one,
      // matching the FfiConverterOptionalULong reads in read.
      FfiConverterOptionalULong.INSTANCE.write(value.getRetentionSeconds_6VbMDqA(), buf);
      FfiConverterOptionalULong.INSTANCE.write(value.getRetentionExpiresAt_6VbMDqA(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRecordedAt_s_VKNKU(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getReceivedAt_s_VKNKU(), buf);
   }
}
