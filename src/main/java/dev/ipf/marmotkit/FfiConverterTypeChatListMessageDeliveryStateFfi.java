/*
 * Turns a ChatListMessageDeliveryStateFfi into a four-byte int in a ByteBuffer, using its ordinal
 * plus one, and reads that int back into the constant. The message preview converter uses it for
 * its final field.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

import unnamed.AmberRelayReceiver;
import unnamed.EnumEntriesList;
import unnamed.ItemList;

public final class FfiConverterTypeChatListMessageDeliveryStateFfi implements FfiConverterRustBuffer<ChatListMessageDeliveryStateFfi> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterTypeChatListMessageDeliveryStateFfi INSTANCE = new FfiConverterTypeChatListMessageDeliveryStateFfi();

   @Override
   public long allocationSize_I7RO_PI(@NotNull ChatListMessageDeliveryStateFfi value) {
      // One int per value, so the size is always four bytes.
      return 4L;
   }

   @NotNull
   @Override
   public RustBuffer.ByValue lower(@NotNull ChatListMessageDeliveryStateFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @NotNull
   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull ChatListMessageDeliveryStateFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   private FfiConverterTypeChatListMessageDeliveryStateFfi() {
   }

   @NotNull
   @Override
   public ChatListMessageDeliveryStateFfi lift(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @NotNull
   @Override
   public ChatListMessageDeliveryStateFfi liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public ChatListMessageDeliveryStateFfi read(@NotNull ByteBuffer buf) {
      try {
         ItemList entries = ChatListMessageDeliveryStateFfi.getEntries();
         // enum values are stored 1-based
         int index = buf.getInt() - 1;
         // Subtracting one maps a stored 1 to the first constant. A stored 0, a negative value, or
         // one past the last constant leaves an index outside the entries, which the catch below
         // handles.
         return (ChatListMessageDeliveryStateFfi) ((EnumEntriesList) entries).get(index);
      } catch (IndexOutOfBoundsException e) {
         AmberRelayReceiver.raise("invalid enum value, something is very wrong!!", e);
         // The caller gets null only if raise returns.
         return null;
      }
   }

   @Override
   public void write(@NotNull ChatListMessageDeliveryStateFfi value, @NotNull ByteBuffer buf) {
      // Writes the ordinal plus one so that read's minus one lands back on the same constant; for
      // example, the third constant, ordinal 2, is stored as 3.
      buf.putInt(value.ordinal() + 1);
   }
}
