/*
 * Encodes the two-variant TimelineMessageChangeFfi as a 4-byte variant tag followed by that
 * variant's fields: tag 1 for Upsert, then the trigger and the message record, and tag 2 for
 * Remove, then the message id hex and the reason. allocationSize_I7RO_PI and write pick the
 * variant with instanceof, while read takes the tag from the buffer first and switches on it. The
 * tag numbers and the field order inside each branch must agree across all three methods.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import unnamed.Errors;
import unnamed.WhenErrors;

public final class FfiConverterTypeTimelineMessageChangeFfi implements FfiConverterRustBuffer<TimelineMessageChangeFfi> {
  public static final FfiConverterTypeTimelineMessageChangeFfi INSTANCE = new FfiConverterTypeTimelineMessageChangeFfi();
  private FfiConverterTypeTimelineMessageChangeFfi() {
  }
  @Override
  public long allocationSize_I7RO_PI(TimelineMessageChangeFfi value) {
    if (value instanceof TimelineMessageChangeFfi.Upsert) {
      long _result = 0;
      // Add the size for the Int that specifies the variant plus the size needed for all fields
      _result += (
        4L
        + FfiConverterTypeTimelineUpdateTriggerFfi.INSTANCE.allocationSize_I7RO_PI(((TimelineMessageChangeFfi.Upsert)value).getTrigger())
        + FfiConverterTypeTimelineMessageRecordFfi.INSTANCE.allocationSize_I7RO_PI(((TimelineMessageChangeFfi.Upsert)value).getMessage())
      );
      return _result;
    }
    if (value instanceof TimelineMessageChangeFfi.Remove) {
      long _result = 0;
      // Add the size for the Int that specifies the variant plus the size needed for all fields
      _result += (
        4L
        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((TimelineMessageChangeFfi.Remove)value).getMessageIdHex())
        + FfiConverterTypeTimelineRemoveReasonFfi.INSTANCE.allocationSize_I7RO_PI(((TimelineMessageChangeFfi.Remove)value).getReason())
      );
      return _result;
    }
    // Execution reaches this point when value is neither Upsert nor Remove, null included, since
    // instanceof is false for null; the 0L after it only matters if that call returns.
    WhenErrors.noWhenBranchMatched();
    return 0L;
  }
  @Override
  public void write(TimelineMessageChangeFfi value, ByteBuffer buf) {
    if (value instanceof TimelineMessageChangeFfi.Upsert) {
      // Tag 1 must match case 1 in read, and it goes first so read can choose the constructor
      // before touching any field.
      buf.putInt(1);
      FfiConverterTypeTimelineUpdateTriggerFfi.INSTANCE.write(((TimelineMessageChangeFfi.Upsert)value).getTrigger(), buf);
      FfiConverterTypeTimelineMessageRecordFfi.INSTANCE.write(((TimelineMessageChangeFfi.Upsert)value).getMessage(), buf);
      return;
    }
    if (value instanceof TimelineMessageChangeFfi.Remove) {
      // Tag 2 pairs with case 2 in read; its fields are a string and then the reason.
      buf.putInt(2);
      FfiConverterString.INSTANCE.write(((TimelineMessageChangeFfi.Remove)value).getMessageIdHex(), buf);
      FfiConverterTypeTimelineRemoveReasonFfi.INSTANCE.write(((TimelineMessageChangeFfi.Remove)value).getReason(), buf);
      return;
    }
    WhenErrors.noWhenBranchMatched();
  }
  @Override
  public TimelineMessageChangeFfi read(ByteBuffer buf) {
    // getInt consumes the 4-byte tag written by putInt, which leaves the buffer at the variant's
    // first field.
    switch (buf.getInt()) {
      case 1: return new TimelineMessageChangeFfi.Upsert(
        FfiConverterTypeTimelineUpdateTriggerFfi.INSTANCE.read(buf),
        FfiConverterTypeTimelineMessageRecordFfi.INSTANCE.read(buf)
        );
      case 2: return new TimelineMessageChangeFfi.Remove(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterTypeTimelineRemoveReasonFfi.INSTANCE.read(buf)
        );
      // Any other tag, such as 0 or 3, means the bytes are not in this layout; the null return
      // only runs if Errors.illegalState returns.
      default:
        Errors.illegalState("invalid enum value, something is very wrong!!");
        return null;
    }
  }
}
