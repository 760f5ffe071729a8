/*
 * Encodes the RelayEndpointPolicyFfi enum as a single 4-byte int holding its ordinal plus one, and
 * decodes it by indexing the enum's entries with that int minus one.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.AmberRelayReceiver;
import unnamed.ItemList;
import kotlin.enums.EnumEntries;

public final class FfiConverterTypeRelayEndpointPolicyFfi implements FfiConverterRustBuffer<RelayEndpointPolicyFfi> {
   public static final FfiConverterTypeRelayEndpointPolicyFfi INSTANCE = new FfiConverterTypeRelayEndpointPolicyFfi();
   public static final int $stable = 0;

   private FfiConverterTypeRelayEndpointPolicyFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(RelayEndpointPolicyFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(RelayEndpointPolicyFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public RelayEndpointPolicyFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RelayEndpointPolicyFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public RelayEndpointPolicyFfi read(ByteBuffer buf) {
      try {
         // Decoding relies on getEntries listing constants in ordinal order, the same order write
         // uses; for example, a stored 1 maps to index 0 and a stored 3 to index 2.
         EnumEntries entries = RelayEndpointPolicyFfi.getEntries();
         // Enum values are encoded as 1-based ordinals.
         return (RelayEndpointPolicyFfi)((ItemList)entries).get(buf.getInt() - 1);
      } catch (IndexOutOfBoundsException e) {
         // An int outside 1 to the entry count gives an index the entries list rejects; fail is
         // given the cause, and null is returned only if fail comes back.
         AmberRelayReceiver.fail("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   @Override
   public long allocationSize_I7RO_PI(RelayEndpointPolicyFfi value) {
      // Fixed at 4 because write emits exactly one int through putInt.
      return 4L;
   }

   @Override
   public void write(RelayEndpointPolicyFfi value, ByteBuffer buf) {
      // Adding one keeps wire values 1-based; for example, ordinal 0 is written as 1.
      buf.putInt(value.ordinal() + 1);
   }
}
