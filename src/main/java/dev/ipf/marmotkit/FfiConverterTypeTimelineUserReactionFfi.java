/*
 * Serializes a TimelineUserReactionFfi into a ByteBuffer field by field, as four strings (reaction
 * id, target id, sender, emoji) followed by reactedAt through FfiConverterULong, and reads it back
 * in the same order. allocationSize_I7RO_PI adds up the sizes reported by the same element
 * converters, one field at a time, as write uses them. Lift and lower use the interface defaults,
 * and INSTANCE is the single shared converter.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTimelineUserReactionFfi implements FfiConverterRustBuffer<TimelineUserReactionFfi> {
   private FfiConverterTypeTimelineUserReactionFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(TimelineUserReactionFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(TimelineUserReactionFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public TimelineUserReactionFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public TimelineUserReactionFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public TimelineUserReactionFfi read(ByteBuffer buf) {
      // Fields are read by position, so this order must stay identical to write's; swapping two
      // string reads would put, for example, the sender value into emoji without any error.
      FfiConverterString string = FfiConverterString.INSTANCE;
      String reactionMessageIdHex = string.read(buf);
      String targetMessageIdHex = string.read(buf);
      String sender = string.read(buf);
      String emoji = string.read(buf);
      long reactedAt = FfiConverterULong.INSTANCE.read_I7RO_PI(buf);
      return new TimelineUserReactionFfi(reactionMessageIdHex, targetMessageIdHex, sender, emoji, reactedAt, null);
   }

   @Override
   public long allocationSize_I7RO_PI(TimelineUserReactionFfi value) {
      // Each term comes from the converter that write uses for the same field, so the total
      // follows write field for field.
      long size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getReactionMessageIdHex());
      size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTargetMessageIdHex());
      size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSender());
      size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEmoji());
      size += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getReactedAt_s_VKNKU());
      return size;
   }

   @Override
   public void write(TimelineUserReactionFfi value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getReactionMessageIdHex(), buf);
      FfiConverterString.INSTANCE.write(value.getTargetMessageIdHex(), buf);
      FfiConverterString.INSTANCE.write(value.getSender(), buf);
      FfiConverterString.INSTANCE.write(value.getEmoji(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getReactedAt_s_VKNKU(), buf);
   }

   public static final int $stable = 0;
   public static final FfiConverterTypeTimelineUserReactionFfi INSTANCE;

   static {
      FfiConverterTypeTimelineUserReactionFfi instance = new FfiConverterTypeTimelineUserReactionFfi();
      INSTANCE = instance;
   }
}
