/*
 * Serializes a TimelinePageFfi, a list of timeline message records followed by two booleans:
 * whether more messages exist before and after the page. read, write and allocationSize_I7RO_PI
 * visit the same three fields in the same order, each through its own converter. The buffer layout
 * therefore depends on that shared order.
 */
package dev.ipf.marmotkit;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTimelinePageFfi implements FfiConverterRustBuffer<TimelinePageFfi> {
  @NonNull
  public static final FfiConverterTypeTimelinePageFfi INSTANCE = new FfiConverterTypeTimelinePageFfi();

  private FfiConverterTypeTimelinePageFfi() {
  }

  @Override
  public TimelinePageFfi read(@NonNull ByteBuffer buf) {
    // Java evaluates constructor arguments left to right, so the reads happen in wire order:
    // messages, then hasMoreBefore, then hasMoreAfter. Swapping the two booleans here without
    // swapping them in write would silently exchange the flags.
    return new TimelinePageFfi(
        FfiConverterSequenceTypeTimelineMessageRecordFfi.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(@NonNull TimelinePageFfi value) {
    // The encoded size is the sum of the three fields' sizes and must track exactly what write
    // emits.
    return (
          FfiConverterSequenceTypeTimelineMessageRecordFfi.INSTANCE.allocationSize_I7RO_PI(value.getMessages())
          + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getHasMoreBefore())
          + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getHasMoreAfter())
    );
  }

  @Override
  public void write(@NonNull TimelinePageFfi value, @NonNull ByteBuffer buf) {
    FfiConverterSequenceTypeTimelineMessageRecordFfi.INSTANCE.write(value.getMessages(), buf);
    // The flags are written in the same order that read consumes them.
    FfiConverterBoolean.INSTANCE.write(value.getHasMoreBefore(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getHasMoreAfter(), buf);
  }
}
