/*
 * Converts SelectedAvatarFfi values to a byte buffer as a 4-byte int tag followed by two fields
 * per variant. Tag 1 is a remote image with url and cache key strings. Tag 2 is an encrypted group
 * image with a ChatListAvatarFfi and a cache key. Tag 3 is a placeholder with a stable seed string
 * and a PresentationSourceFfi. Nested values go through their own converters, so this converter
 * owns only the tag and the field order, and read, write and allocationSize_I7RO_PI must agree on
 * both.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter2;
import unnamed.Logger2;

public final class FfiConverterTypeSelectedAvatarFfi implements FfiConverterRustBuffer<SelectedAvatarFfi> {
   public static final int $stable = 0;

   public static final FfiConverterTypeSelectedAvatarFfi INSTANCE = new FfiConverterTypeSelectedAvatarFfi();

   private FfiConverterTypeSelectedAvatarFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(SelectedAvatarFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(SelectedAvatarFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public SelectedAvatarFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public SelectedAvatarFfi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public SelectedAvatarFfi read(ByteBuffer buf) {
      // The tag decides which pair of nested converters consumes the bytes that follow.
      int index = buf.getInt();
      SelectedAvatarFfi result;
      switch (index) {
         case 1:
            // Arguments are evaluated left to right, so the first string read becomes the url and
            // the second the cache key, matching the order in write.
            result = new SelectedAvatarFfi.RemoteImage(
               FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf)
            );
            break;
         case 2:
            // The avatar image comes before the cache key here, the reverse of the string-first
            // order in tag 1.
            result = new SelectedAvatarFfi.EncryptedGroupImage(
               FfiConverterTypeChatListAvatarFfi.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf)
            );
            break;
         case 3:
            result = new SelectedAvatarFfi.Placeholder(
               FfiConverterString.INSTANCE.read(buf), FfiConverterTypePresentationSourceFfi.INSTANCE.read(buf)
            );
            break;
         // A tag other than 1, 2 or 3 logs an error and yields null.
         default:
            Logger2.error("invalid enum value, something is very wrong!!");
            result = null;
      }

      return result;
   }

   @Override
   public long allocationSize_I7RO_PI(SelectedAvatarFfi value) {
      long size;
      if (value instanceof SelectedAvatarFfi.RemoteImage) {
         // The tag's 4 bytes are added last rather than first, which gives the same total: url
         // size plus cache key size plus 4.
         size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((SelectedAvatarFfi.RemoteImage)value).getUrl())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((SelectedAvatarFfi.RemoteImage)value).getCacheKey())
            + (long)4;
      } else if (value instanceof SelectedAvatarFfi.EncryptedGroupImage) {
         size = FfiConverterTypeChatListAvatarFfi.INSTANCE.allocationSize_I7RO_PI(((SelectedAvatarFfi.EncryptedGroupImage)value).getImage())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((SelectedAvatarFfi.EncryptedGroupImage)value).getCacheKey())
            + (long)4;
      } else {
         if (!(value instanceof SelectedAvatarFfi.Placeholder)) {
            // A value of no known variant is reported and sized as 0 bytes.
            ErrorReporter2.reportUnmatchedBranch();
            return 0L;
         }

         size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((SelectedAvatarFfi.Placeholder)value).getStableSeed())
            + FfiConverterTypePresentationSourceFfi.INSTANCE.allocationSize_I7RO_PI(((SelectedAvatarFfi.Placeholder)value).getSource())
            + (long)4;
      }

      return size;
   }

   @Override
   public void write(SelectedAvatarFfi value, ByteBuffer buf) {
      if (value instanceof SelectedAvatarFfi.RemoteImage) {
         buf.putInt(1);
         FfiConverterString.INSTANCE.write(((SelectedAvatarFfi.RemoteImage)value).getUrl(), buf);
         FfiConverterString.INSTANCE.write(((SelectedAvatarFfi.RemoteImage)value).getCacheKey(), buf);
      } else if (value instanceof SelectedAvatarFfi.EncryptedGroupImage) {
         buf.putInt(2);
         FfiConverterTypeChatListAvatarFfi.INSTANCE.write(((SelectedAvatarFfi.EncryptedGroupImage)value).getImage(), buf);
         FfiConverterString.INSTANCE.write(((SelectedAvatarFfi.EncryptedGroupImage)value).getCacheKey(), buf);
      } else if (value instanceof SelectedAvatarFfi.Placeholder) {
         buf.putInt(3);
         FfiConverterString.INSTANCE.write(((SelectedAvatarFfi.Placeholder)value).getStableSeed(), buf);
         FfiConverterTypePresentationSourceFfi.INSTANCE.write(((SelectedAvatarFfi.Placeholder)value).getSource(), buf);
      } else {
         // An unmatched value is reported and the buffer is left untouched.
         ErrorReporter2.reportUnmatchedBranch();
      }
   }
}
