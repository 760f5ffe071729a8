/*
 * Encodes TimelineRemoveReasonFfi enum constants as a 4-byte int equal to the constant's ordinal
 * plus one. read undoes the offset and looks the constant up in the enum's entries.
 */
package dev.ipf.marmotkit;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;

import java.nio.ByteBuffer;

import unnamed.Exceptions;
import unnamed.ItemList;

public final class FfiConverterTypeTimelineRemoveReasonFfi implements FfiConverterRustBuffer<TimelineRemoveReasonFfi> {
  @NonNull
  public static final FfiConverterTypeTimelineRemoveReasonFfi INSTANCE = new FfiConverterTypeTimelineRemoveReasonFfi();

  private FfiConverterTypeTimelineRemoveReasonFfi() {
  }

  @Override
  public TimelineRemoveReasonFfi read(@NonNull ByteBuffer buf) {
    // enum values are written 1-based
    try {
      EnumEntries entries = TimelineRemoveReasonFfi.getEntries();
      // Undoes the 1-based offset. A stored 1 becomes index 0, the first constant. A stored 0
      // becomes -1 and fails the lookup.
      int index = buf.getInt() - 1;
      return (TimelineRemoveReasonFfi) ((ItemList) entries).get(index);
    } catch (IndexOutOfBoundsException e) {
      Exceptions.raise("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(@NonNull TimelineRemoveReasonFfi value) {
    // Fixed at 4 bytes, matching the single putInt in write.
    return 4L;
  }

  @Override
  public void write(@NonNull TimelineRemoveReasonFfi value, @NonNull ByteBuffer buf) {
    // The first constant (ordinal 0) is written as 1, the value read maps back to index 0.
    buf.putInt(value.ordinal() + 1);
  }
}
