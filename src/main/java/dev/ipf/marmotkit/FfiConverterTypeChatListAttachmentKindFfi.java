/*
 * Writes a ChatListAttachmentKindFfi into a ByteBuffer as one int holding its ordinal plus one. It
 * reads such an int back into the constant at that 1-based position.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

import unnamed.AmberRelayReceiver;
import unnamed.EnumEntriesList;
import unnamed.ItemList;

public final class FfiConverterTypeChatListAttachmentKindFfi implements FfiConverterRustBuffer<ChatListAttachmentKindFfi> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterTypeChatListAttachmentKindFfi INSTANCE = new FfiConverterTypeChatListAttachmentKindFfi();

   @Override
   public long allocationSize_I7RO_PI(@NotNull ChatListAttachmentKindFfi value) {
      // Fixed at four bytes for the single int, whichever constant is written.
      return 4L;
   }

   @NotNull
   @Override
   public RustBuffer.ByValue lower(@NotNull ChatListAttachmentKindFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @NotNull
   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull ChatListAttachmentKindFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   private FfiConverterTypeChatListAttachmentKindFfi() {
   }

   @NotNull
   @Override
   public ChatListAttachmentKindFfi lift(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @NotNull
   @Override
   public ChatListAttachmentKindFfi liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public ChatListAttachmentKindFfi read(@NotNull ByteBuffer buf) {
      try {
         ItemList entries = ChatListAttachmentKindFfi.getEntries();
         // enum values are stored 1-based
         int index = buf.getInt() - 1;
         // For example, a stored 2 becomes index 1 and selects the second constant. A stored 0, a
         // negative number, or one above the constant count falls outside the list and is handled
         // by the catch.
         return (ChatListAttachmentKindFfi) ((EnumEntriesList) entries).get(index);
      } catch (IndexOutOfBoundsException e) {
         AmberRelayReceiver.raise("invalid enum value, something is very wrong!!", e);
         // null is returned only if the raise call comes back.
         return null;
      }
   }

   @Override
   public void write(@NotNull ChatListAttachmentKindFfi value, @NotNull ByteBuffer buf) {
      // The ordinal is shifted up by one to match read. The stored number follows the constant's
      // declaration position, so reordering constants changes what existing bytes decode to.
      buf.putInt(value.ordinal() + 1);
   }
}
