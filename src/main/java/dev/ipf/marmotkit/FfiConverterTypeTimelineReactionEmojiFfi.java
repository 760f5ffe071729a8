/*
 * Serializes one per-emoji reaction entry: the emoji string, an unsigned count and the list of
 * sender strings. The count goes through the unsigned-int converter's own read, size and write
 * methods. The other two fields use the ordinary string and string-sequence converters. All three
 * methods keep the order emoji, count, senders.
 */
package dev.ipf.marmotkit;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTimelineReactionEmojiFfi implements FfiConverterRustBuffer<TimelineReactionEmojiFfi> {
  @NonNull
  public static final FfiConverterTypeTimelineReactionEmojiFfi INSTANCE = new FfiConverterTypeTimelineReactionEmojiFfi();

  private FfiConverterTypeTimelineReactionEmojiFfi() {
  }

  /**
   * Reads follow the field order emoji, count, senders, which must match the three write calls
   * below.
   */
  @Override
  public TimelineReactionEmojiFfi read(@NonNull ByteBuffer buf) {
    // trailing null is the constructor marker of the unsigned-count constructor
    return new TimelineReactionEmojiFfi(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
        FfiConverterSequenceString.INSTANCE.read(buf),
        null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(@NonNull TimelineReactionEmojiFfi value) {
    // The count's size comes from allocationSize_j8A87jM on the UInt converter, the same converter
    // that reads it with read_OGnWXxg and writes it with write_qim9Vi0. Moving the count to a
    // different converter in only one of these places would break the layout.
    return (
          FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEmoji())
          + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getCount_pVg5ArA())
          + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getSenders())
    );
  }

  @Override
  public void write(@NonNull TimelineReactionEmojiFfi value, @NonNull ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getEmoji(), buf);
    // Written between the emoji and the senders, the same slot read takes it from.
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getCount_pVg5ArA(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getSenders(), buf);
  }
}
