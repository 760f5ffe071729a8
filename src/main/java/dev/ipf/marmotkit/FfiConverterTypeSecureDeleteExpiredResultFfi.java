/*
 * Serializes SecureDeleteExpiredResultFfi as four fields back to back, with no tag. The order is
 * the pruned-message count and the deleted-secret count as ULong, then the list of media
 * ciphertext SHA-256 strings, then the erasure-pending flag. read, write and
 * allocationSize_I7RO_PI walk the fields in that same order, so any reordering or new field must
 * be made in all three.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSecureDeleteExpiredResultFfi implements FfiConverterRustBuffer<SecureDeleteExpiredResultFfi> {
   public static final int $stable = 0;

   public static final FfiConverterTypeSecureDeleteExpiredResultFfi INSTANCE = new FfiConverterTypeSecureDeleteExpiredResultFfi();

   private FfiConverterTypeSecureDeleteExpiredResultFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(SecureDeleteExpiredResultFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(SecureDeleteExpiredResultFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public SecureDeleteExpiredResultFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public SecureDeleteExpiredResultFfi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public SecureDeleteExpiredResultFfi read(ByteBuffer buf) {
      // Java evaluates constructor arguments left to right, so the four reads consume the buffer
      // in the order write produced it. The first ULong read becomes the pruned-message count and
      // the second becomes the deleted-secret count.
      return new SecureDeleteExpiredResultFfi(
         FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
         FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
         FfiConverterSequenceString.INSTANCE.read(buf),
         FfiConverterBoolean.INSTANCE.read(buf),
         null
      );
   }

   @Override
   public long allocationSize_I7RO_PI(SecureDeleteExpiredResultFfi value) {
      // The size is the plain sum of the four field sizes, because the record has no tag or length
      // prefix of its own.
      return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getPrunedMessages_s_VKNKU())
         + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSecretsDeleted_s_VKNKU())
         + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getMediaCiphertextSha256())
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getErasurePending());
   }

   @Override
   public void write(SecureDeleteExpiredResultFfi value, ByteBuffer buf) {
      // This order must match both read and allocationSize_I7RO_PI.
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getPrunedMessages_s_VKNKU(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSecretsDeleted_s_VKNKU(), buf);
      FfiConverterSequenceString.INSTANCE.write(value.getMediaCiphertextSha256(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getErasurePending(), buf);
   }
}
