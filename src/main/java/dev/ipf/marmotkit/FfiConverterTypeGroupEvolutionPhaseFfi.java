/*
 * Maps GroupEvolutionPhaseFfi enum constants to a 4-byte integer and back. write stores the
 * constant's ordinal plus one, and read subtracts one and indexes the enum's entries, so
 * reordering the constants changes the encoding.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.EntriesView;
import unnamed.FailureReporter;
import unnamed.ItemList;

public final class FfiConverterTypeGroupEvolutionPhaseFfi implements FfiConverterRustBuffer<GroupEvolutionPhaseFfi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeGroupEvolutionPhaseFfi INSTANCE = new FfiConverterTypeGroupEvolutionPhaseFfi();

   @Override
   public long allocationSize_I7RO_PI(GroupEvolutionPhaseFfi value) {
      // Every constant takes the same 4 bytes that putInt writes, so the value itself is never
      // inspected.
      return 4L;
   }

   @Override
   public RustBuffer.ByValue lower(GroupEvolutionPhaseFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(GroupEvolutionPhaseFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   private FfiConverterTypeGroupEvolutionPhaseFfi() {}

   @Override
   public GroupEvolutionPhaseFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public GroupEvolutionPhaseFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public void write(GroupEvolutionPhaseFfi value, ByteBuffer buf) {
      // Enum values are written as 1-based ordinals.
      buf.putInt(value.ordinal() + 1);
   }

   /**
    * A stored 1 becomes index 0, the first entry, and a stored 3 becomes index 2. If the lookup
    * throws IndexOutOfBoundsException, the exception goes to FailureReporter.report and null is
    * returned.
    */
   @Override
   public GroupEvolutionPhaseFfi read(ByteBuffer buf) {
      try {
         EntriesView entries = GroupEvolutionPhaseFfi.getEntries();
         int index = buf.getInt() - 1;
         return (GroupEvolutionPhaseFfi)((ItemList)entries).get(index);
      } catch (IndexOutOfBoundsException e) {
         FailureReporter.report("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }
}
