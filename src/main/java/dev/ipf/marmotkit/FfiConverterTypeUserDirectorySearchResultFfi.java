/*
 * Serializes a UserDirectorySearchResultFfi into a ByteBuffer as the account id and npub strings,
 * a radius byte, the matched-field and match-quality values, a provider rank and a profile, and
 * reads the same sequence back. Each field goes through its own converter's INSTANCE, and the last
 * two use FfiConverterOptionalDouble and FfiConverterOptionalTypeUserProfileMetadataFfi. read,
 * write and allocationSize_I7RO_PI keep one field order, and lift and lower defer to the interface
 * defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUserDirectorySearchResultFfi implements FfiConverterRustBuffer<UserDirectorySearchResultFfi> {
   private FfiConverterTypeUserDirectorySearchResultFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(UserDirectorySearchResultFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(UserDirectorySearchResultFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public UserDirectorySearchResultFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public UserDirectorySearchResultFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public UserDirectorySearchResultFfi read(ByteBuffer buf) {
      FfiConverterString string = FfiConverterString.INSTANCE;
      String accountIdHex = string.read(buf);
      String npub = string.read(buf);
      byte radius = FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf);
      // Matched field comes before match quality in the encoding, and write and the size sum keep
      // that order.
      MatchedFieldFfi matchedField = FfiConverterTypeMatchedFieldFfi.INSTANCE.read(buf);
      MatchQualityFfi matchQuality = FfiConverterTypeMatchQualityFfi.INSTANCE.read(buf);
      // providerRank and profile are read after the two match values, mirroring the last two calls
      // in write.
      Double providerRank = FfiConverterOptionalDouble.INSTANCE.read(buf);
      UserProfileMetadataFfi profile = FfiConverterOptionalTypeUserProfileMetadataFfi.INSTANCE.read(buf);
      return new UserDirectorySearchResultFfi(accountIdHex, npub, radius, matchedField, matchQuality, providerRank, profile, null);
   }

   @Override
   public long allocationSize_I7RO_PI(UserDirectorySearchResultFfi value) {
      // One term per field from the converter that write uses for it, in write's order.
      long size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAccountIdHex());
      size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNpub());
      size += FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(value.getRadius_w2LRezQ());
      size += FfiConverterTypeMatchedFieldFfi.INSTANCE.allocationSize_I7RO_PI(value.getMatchedField());
      size += FfiConverterTypeMatchQualityFfi.INSTANCE.allocationSize_I7RO_PI(value.getMatchQuality());
      size += FfiConverterOptionalDouble.INSTANCE.allocationSize_I7RO_PI(value.getProviderRank());
      size += FfiConverterOptionalTypeUserProfileMetadataFfi.INSTANCE.allocationSize_I7RO_PI(value.getProfile());
      return size;
   }

   @Override
   public void write(UserDirectorySearchResultFfi value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getAccountIdHex(), buf);
      FfiConverterString.INSTANCE.write(value.getNpub(), buf);
      FfiConverterUByte.INSTANCE.write_0ky7B_Q(value.getRadius_w2LRezQ(), buf);
      FfiConverterTypeMatchedFieldFfi.INSTANCE.write(value.getMatchedField(), buf);
      FfiConverterTypeMatchQualityFfi.INSTANCE.write(value.getMatchQuality(), buf);
      FfiConverterOptionalDouble.INSTANCE.write(value.getProviderRank(), buf);
      // The profile is the final field, and read stops after it, so anything later in the buffer
      // is not consumed here.
      FfiConverterOptionalTypeUserProfileMetadataFfi.INSTANCE.write(value.getProfile(), buf);
   }

   public static final int $stable = 0;
   public static final FfiConverterTypeUserDirectorySearchResultFfi INSTANCE;

   static {
      FfiConverterTypeUserDirectorySearchResultFfi instance = new FfiConverterTypeUserDirectorySearchResultFfi();
      INSTANCE = instance;
   }
}
