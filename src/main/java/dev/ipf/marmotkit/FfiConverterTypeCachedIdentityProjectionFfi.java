/*
 * Converts a CachedIdentityProjectionFfi to and from a flat byte sequence by handing each of its
 * five fields, in one fixed order, to the string, optional-string and optional-profile converters.
 * allocationSize_I7RO_PI, write and read must all walk the fields in that same order with the same
 * converters, since the bytes carry no field names and any mismatch shifts every later field.
 * lower, lift and their RustBuffer variants only forward to the FfiConverterRustBuffer default
 * methods.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeCachedIdentityProjectionFfi implements FfiConverterRustBuffer<CachedIdentityProjectionFfi> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterTypeCachedIdentityProjectionFfi INSTANCE = new FfiConverterTypeCachedIdentityProjectionFfi();

   @NotNull
   @Override
   public RustBuffer.ByValue lower(@NotNull CachedIdentityProjectionFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @NotNull
   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull CachedIdentityProjectionFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   private FfiConverterTypeCachedIdentityProjectionFfi() {
   }

   @Override
   public long allocationSize_I7RO_PI(@NotNull CachedIdentityProjectionFfi value) {
      // The total is the sum of what each field converter reports; for example, reported sizes of
      // 9, 1, 1, 1 and 1 give 13 bytes.
      return (((FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRequestedId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAccountIdHex())) + FfiConverterOptionalTypeUserProfileMetadataFfi.INSTANCE.allocationSize_I7RO_PI(value.getProfile())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLocalLabel())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getResolvedName());
   }

   @NotNull
   @Override
   public CachedIdentityProjectionFfi lift(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @NotNull
   @Override
   public CachedIdentityProjectionFfi liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @NotNull
   @Override
   public CachedIdentityProjectionFfi read(@NotNull ByteBuffer buf) {
      // Java evaluates arguments left to right, so each read takes the next field from buf in
      // exactly the order write puts them there.
      return new CachedIdentityProjectionFfi(
         FfiConverterString.INSTANCE.read(buf),
         FfiConverterOptionalString.INSTANCE.read(buf),
         FfiConverterOptionalTypeUserProfileMetadataFfi.INSTANCE.read(buf),
         FfiConverterOptionalString.INSTANCE.read(buf),
         FfiConverterOptionalString.INSTANCE.read(buf)
      );
   }

   @Override
   public void write(@NotNull CachedIdentityProjectionFfi value, @NotNull ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getRequestedId(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getAccountIdHex(), buf);
      FfiConverterOptionalTypeUserProfileMetadataFfi.INSTANCE.write(value.getProfile(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getLocalLabel(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getResolvedName(), buf);
   }
}
