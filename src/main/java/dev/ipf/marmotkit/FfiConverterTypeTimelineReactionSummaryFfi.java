/*
 * Serializes a reaction summary made of two lists: reaction entries grouped by emoji, then the
 * reactions listed per user. Each list goes through its own sequence converter. read, write and
 * allocationSize_I7RO_PI all handle the by-emoji list first.
 */
package dev.ipf.marmotkit;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTimelineReactionSummaryFfi implements FfiConverterRustBuffer<TimelineReactionSummaryFfi> {
  @NonNull
  public static final FfiConverterTypeTimelineReactionSummaryFfi INSTANCE = new FfiConverterTypeTimelineReactionSummaryFfi();

  private FfiConverterTypeTimelineReactionSummaryFfi() {
  }

  @Override
  public TimelineReactionSummaryFfi read(@NonNull ByteBuffer buf) {
    // The by-emoji sequence is read first and the user reactions second, mirroring the two write
    // calls.
    return new TimelineReactionSummaryFfi(
        FfiConverterSequenceTypeTimelineReactionEmojiFfi.INSTANCE.read(buf),
        FfiConverterSequenceTypeTimelineUserReactionFfi.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(@NonNull TimelineReactionSummaryFfi value) {
    // The size is the combined encoded size of both sequences, which grows with the number of
    // entries in each.
    return (
          FfiConverterSequenceTypeTimelineReactionEmojiFfi.INSTANCE.allocationSize_I7RO_PI(value.getByEmoji())
          + FfiConverterSequenceTypeTimelineUserReactionFfi.INSTANCE.allocationSize_I7RO_PI(value.getUserReactions())
    );
  }

  @Override
  public void write(@NonNull TimelineReactionSummaryFfi value, @NonNull ByteBuffer buf) {
    // The write order must stay by-emoji first, since read has no tag to tell the two lists apart.
    FfiConverterSequenceTypeTimelineReactionEmojiFfi.INSTANCE.write(value.getByEmoji(), buf);
    FfiConverterSequenceTypeTimelineUserReactionFfi.INSTANCE.write(value.getUserReactions(), buf);
  }
}
