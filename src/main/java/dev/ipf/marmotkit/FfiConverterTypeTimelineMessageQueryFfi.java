/*
 * Serializes a TimelineMessageQueryFfi, which holds seven optional fields, by passing each one to
 * an optional-string, optional-unsigned-long or optional-unsigned-int converter. The buffer holds
 * the seven values in sequence with no labels, so allocationSize_I7RO_PI, write and read must list
 * them in the same order: group id, search, before, before message id, after, after message id and
 * limit.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTimelineMessageQueryFfi implements FfiConverterRustBuffer<TimelineMessageQueryFfi> {
  public static final FfiConverterTypeTimelineMessageQueryFfi INSTANCE = new FfiConverterTypeTimelineMessageQueryFfi();
  private FfiConverterTypeTimelineMessageQueryFfi() {
  }
  @Override
  public long allocationSize_I7RO_PI(TimelineMessageQueryFfi value) {
    // This method adds no bytes of its own; whether a field is present affects the total only
    // through each optional converter's result.
    long _result = 0;
    _result += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex());
    _result += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSearch());
    _result += FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getBefore_6VbMDqA());
    _result += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBeforeMessageId());
    _result += FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getAfter_6VbMDqA());
    _result += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAfterMessageId());
    _result += FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getLimit_0hXNFcg());
    return _result;
  }
  @Override
  public void write(TimelineMessageQueryFfi value, ByteBuffer buf) {
    FfiConverterOptionalString.INSTANCE.write(value.getGroupIdHex(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getSearch(), buf);
    // before and after use unsigned-long optionals while their message-id counterparts are
    // strings, so each converter type must stay paired with the matching read call, not just the
    // position.
    FfiConverterOptionalULong.INSTANCE.write(value.getBefore_6VbMDqA(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getBeforeMessageId(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getAfter_6VbMDqA(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getAfterMessageId(), buf);
    FfiConverterOptionalUInt.INSTANCE.write(value.getLimit_0hXNFcg(), buf);
  }
  @Override
  public TimelineMessageQueryFfi read(ByteBuffer buf) {
    // The arguments are read left to right in write's order; reading a ULong where a String was
    // written would misalign every field after it.
    return new TimelineMessageQueryFfi(
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalULong.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalULong.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalUInt.INSTANCE.read(buf),
      null
    );
  }
}
