/*
 * Encodes TimelineUpdateTriggerFfi enum values as one 4-byte int in a ByteBuffer, storing the
 * ordinal plus one, and decodes them back by removing that offset. Lift and lower hand off to the
 * FfiConverterRustBuffer defaults, and the private constructor leaves INSTANCE as the only
 * instance.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;
import unnamed.AmberRelayReceiver;


public final class FfiConverterTypeTimelineUpdateTriggerFfi implements FfiConverterRustBuffer<TimelineUpdateTriggerFfi> {
   private FfiConverterTypeTimelineUpdateTriggerFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(TimelineUpdateTriggerFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(TimelineUpdateTriggerFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public TimelineUpdateTriggerFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public TimelineUpdateTriggerFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   // Enum values are written as 1-based ordinals
   @Override
   public TimelineUpdateTriggerFfi read(ByteBuffer buf) {
      try {
         // A wire value of 3 selects index 2 of getEntries(); 0, or a value beyond the entry
         // count, throws IndexOutOfBoundsException.
         return (TimelineUpdateTriggerFfi)TimelineUpdateTriggerFfi.getEntries().get(buf.getInt() - 1);
      } catch (IndexOutOfBoundsException e) {
         AmberRelayReceiver.throwRuntimeWithCause("invalid enum value, something is very wrong!!", e);
         // Reached only if throwRuntimeWithCause returns.
         return null;
      }
   }

   @Override
   public long allocationSize_I7RO_PI(TimelineUpdateTriggerFfi value) {
      // Matches write, which always puts exactly one int.
      return 4L;
   }

   @Override
   public void write(TimelineUpdateTriggerFfi value, ByteBuffer buf) {
      buf.putInt(value.ordinal() + 1);
   }

   public static final int $stable = 0;
   public static final FfiConverterTypeTimelineUpdateTriggerFfi INSTANCE;

   static {
      FfiConverterTypeTimelineUpdateTriggerFfi instance = new FfiConverterTypeTimelineUpdateTriggerFfi();
      INSTANCE = instance;
   }
}
