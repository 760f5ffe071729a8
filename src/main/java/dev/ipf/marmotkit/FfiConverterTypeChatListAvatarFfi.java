/*
 * Converts a ChatListAvatarFfi to and from bytes as five fields in a fixed order: four required
 * strings, then one optional string for the media type. allocationSize_I7RO_PI, read and write
 * must keep that same order and the same converter per field, because the layout is purely
 * positional. lower, lift and their RustBuffer variants only forward to the FfiConverterRustBuffer
 * default methods.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeChatListAvatarFfi implements FfiConverterRustBuffer<ChatListAvatarFfi> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterTypeChatListAvatarFfi INSTANCE = new FfiConverterTypeChatListAvatarFfi();

   @NotNull
   @Override
   public RustBuffer.ByValue lower(@NotNull ChatListAvatarFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @NotNull
   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull ChatListAvatarFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   private FfiConverterTypeChatListAvatarFfi() {
   }

   @Override
   public long allocationSize_I7RO_PI(@NotNull ChatListAvatarFfi value) {
      // Adds the sizes the five field converters report, following write order. With reported
      // sizes of 68, 68, 28, 68 and 1, the total is 233.
      return ((((FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getImageHashHex()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getImageKeyHex())) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getImageNonceHex())) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getImageUploadKeyHex())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMediaType()));
   }

   @NotNull
   @Override
   public ChatListAvatarFfi lift(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @NotNull
   @Override
   public ChatListAvatarFfi liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @NotNull
   @Override
   public ChatListAvatarFfi read(@NotNull ByteBuffer buf) {
      // Arguments evaluate left to right, so the reads consume fields from buf in the same order
      // write stores them, with the optional one last.
      return new ChatListAvatarFfi(
         FfiConverterString.INSTANCE.read(buf),
         FfiConverterString.INSTANCE.read(buf),
         FfiConverterString.INSTANCE.read(buf),
         FfiConverterString.INSTANCE.read(buf),
         FfiConverterOptionalString.INSTANCE.read(buf)
      );
   }

   @Override
   public void write(@NotNull ChatListAvatarFfi value, @NotNull ByteBuffer buf) {
      // The order of these five calls defines the byte layout; read must match it position for
      // position.
      FfiConverterString.INSTANCE.write(value.getImageHashHex(), buf);
      FfiConverterString.INSTANCE.write(value.getImageKeyHex(), buf);
      FfiConverterString.INSTANCE.write(value.getImageNonceHex(), buf);
      FfiConverterString.INSTANCE.write(value.getImageUploadKeyHex(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getMediaType(), buf);
   }
}
