/*
 * Stores a ChatConversationKindFfi as a single four-byte int equal to its enum position plus one.
 * It also turns such an int, read from a ByteBuffer, back into the matching constant.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

import unnamed.AmberRelayReceiver;
import unnamed.EnumEntriesList;
import unnamed.ItemList;

public final class FfiConverterTypeChatConversationKindFfi implements FfiConverterRustBuffer<ChatConversationKindFfi> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterTypeChatConversationKindFfi INSTANCE = new FfiConverterTypeChatConversationKindFfi();

   @Override
   public long allocationSize_I7RO_PI(@NotNull ChatConversationKindFfi value) {
      // Every constant takes exactly one int, so the size does not depend on the value.
      return 4L;
   }

   @NotNull
   @Override
   public RustBuffer.ByValue lower(@NotNull ChatConversationKindFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @NotNull
   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull ChatConversationKindFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   private FfiConverterTypeChatConversationKindFfi() {
   }

   @NotNull
   @Override
   public ChatConversationKindFfi lift(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @NotNull
   @Override
   public ChatConversationKindFfi liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public ChatConversationKindFfi read(@NotNull ByteBuffer buf) {
      try {
         ItemList entries = ChatConversationKindFfi.getEntries();
         // enum values are stored 1-based
         int index = buf.getInt() - 1;
         // A stored 1 gives index 0 and the first constant, and a stored 3 gives the third. A
         // stored 0, or a number past the last constant, gives an index outside the list, which is
         // the case the catch below handles.
         return (ChatConversationKindFfi) ((EnumEntriesList) entries).get(index);
      } catch (IndexOutOfBoundsException e) {
         AmberRelayReceiver.raise("invalid enum value, something is very wrong!!", e);
         // Reached only when raise returns normally; the caller then receives null.
         return null;
      }
   }

   @Override
   public void write(@NotNull ChatConversationKindFfi value, @NotNull ByteBuffer buf) {
      // Adding one mirrors the minus one in read. Inserting or reordering constants changes the
      // number each existing constant gets.
      buf.putInt(value.ordinal() + 1);
   }
}
