/*
 * Converts a ChatListMessagePreviewFfi to and from bytes as eleven fields laid end to end. It
 * reuses the string, optional-string, markdown document, unsigned long, boolean, optional
 * attachment kind, unsigned int and delivery state converters. allocationSize_I7RO_PI, write and
 * read each list those eleven fields in the same order, and that shared order is the whole layout,
 * so any field added or moved must be changed in all three together. The constructor call in read
 * also takes a twelfth argument, passed as null, that consumes no bytes.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeChatListMessagePreviewFfi implements FfiConverterRustBuffer<ChatListMessagePreviewFfi> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterTypeChatListMessagePreviewFfi INSTANCE = new FfiConverterTypeChatListMessagePreviewFfi();

   @NotNull
   @Override
   public RustBuffer.ByValue lower(@NotNull ChatListMessagePreviewFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @NotNull
   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull ChatListMessagePreviewFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   private FfiConverterTypeChatListMessagePreviewFfi() {
   }

   @Override
   public long allocationSize_I7RO_PI(@NotNull ChatListMessagePreviewFfi value) {
      // The size is the sum of every field converter's report, fixed-size ones included. For
      // example, if the first ten converters report 120 bytes in all, the delivery state's fixed 4
      // makes 124.
      return ((((((((((FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMessageIdHex()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSender())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSenderDisplayName())) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPlaintext())) + FfiConverterTypeMarkdownDocumentFfi.INSTANCE.allocationSize_I7RO_PI(value.getContentTokens())) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getKind_s_VKNKU())) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTimelineAt_s_VKNKU())) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDeleted())) + FfiConverterOptionalTypeChatListAttachmentKindFfi.INSTANCE.allocationSize_I7RO_PI(value.getAttachmentKind())) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getAttachmentCount_pVg5ArA())) + FfiConverterTypeChatListMessageDeliveryStateFfi.INSTANCE.allocationSize_I7RO_PI(value.getDeliveryState()));
   }

   @NotNull
   @Override
   public ChatListMessagePreviewFfi lift(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @NotNull
   @Override
   public ChatListMessagePreviewFfi liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @NotNull
   @Override
   public ChatListMessagePreviewFfi read(@NotNull ByteBuffer buf) {
      // Arguments evaluate left to right, so the eleven reads consume buf in the order write
      // emits. The final argument is a literal null and reads nothing.
      return new ChatListMessagePreviewFfi(
         FfiConverterString.INSTANCE.read(buf),
         FfiConverterString.INSTANCE.read(buf),
         FfiConverterOptionalString.INSTANCE.read(buf),
         FfiConverterString.INSTANCE.read(buf),
         FfiConverterTypeMarkdownDocumentFfi.INSTANCE.read(buf),
         FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
         FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
         FfiConverterBoolean.INSTANCE.read(buf),
         FfiConverterOptionalTypeChatListAttachmentKindFfi.INSTANCE.read(buf),
         FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
         FfiConverterTypeChatListMessageDeliveryStateFfi.INSTANCE.read(buf),
         null
      );
   }

   @Override
   public void write(@NotNull ChatListMessagePreviewFfi value, @NotNull ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getMessageIdHex(), buf);
      FfiConverterString.INSTANCE.write(value.getSender(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getSenderDisplayName(), buf);
      FfiConverterString.INSTANCE.write(value.getPlaintext(), buf);
      FfiConverterTypeMarkdownDocumentFfi.INSTANCE.write(value.getContentTokens(), buf);
      // The kind and the timeline value both go through the unsigned long converter, kind first;
      // read takes them back in that same order.
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getKind_s_VKNKU(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTimelineAt_s_VKNKU(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getDeleted(), buf);
      // The attachment kind is optional and goes through the optional wrapper. The delivery state
      // below is always present and uses the enum converter directly.
      FfiConverterOptionalTypeChatListAttachmentKindFfi.INSTANCE.write(value.getAttachmentKind(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getAttachmentCount_pVg5ArA(), buf);
      FfiConverterTypeChatListMessageDeliveryStateFfi.INSTANCE.write(value.getDeliveryState(), buf);
   }
}
