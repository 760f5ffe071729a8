/*
 * Serializes TimelineMessageRecordFfi, a record of 24 fields, to a ByteBuffer and back by giving
 * each field to the converter for its type. Those types are strings, optional strings, unsigned
 * longs and optional unsigned longs, a boolean, sequences of tags and media references, and nested
 * types such as the markdown document, reply preview, group system event and reaction summary. The
 * three methods walk the same field list in the same order, and because the bytes carry no field
 * names, position alone identifies each value. allocationSize_I7RO_PI gives the byte count write
 * will produce, and read rebuilds the record from a buffer positioned at its first field.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTimelineMessageRecordFfi implements FfiConverterRustBuffer<TimelineMessageRecordFfi> {
  public static final FfiConverterTypeTimelineMessageRecordFfi INSTANCE = new FfiConverterTypeTimelineMessageRecordFfi();
  private FfiConverterTypeTimelineMessageRecordFfi() {
  }
  @Override
  public long allocationSize_I7RO_PI(TimelineMessageRecordFfi value) {
    // The total is the sum of 24 per-field sizes with nothing added for framing; nested converters
    // such as the markdown document and reaction summary each contribute their own full encoded
    // size.
    long _result = 0;
    _result += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMessageIdHex());
    _result += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSourceMessageIdHex());
    // sourceEpoch, retentionSeconds and retentionExpiresAt are three consecutive optional unsigned
    // longs, so swapping two of them in one method would pass every type check and silently
    // exchange the values.
    _result += FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getSourceEpoch_6VbMDqA());
    _result += FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getRetentionSeconds_6VbMDqA());
    _result += FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getRetentionExpiresAt_6VbMDqA());
    // direction, groupIdHex, sender and plaintext are four consecutive required strings and carry
    // the same same-type ordering hazard.
    _result += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDirection());
    _result += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex());
    _result += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSender());
    _result += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPlaintext());
    _result += FfiConverterTypeMarkdownDocumentFfi.INSTANCE.allocationSize_I7RO_PI(value.getContentTokens());
    // kind, timelineAt and receivedAt use the unsigned-long converter's suffixed methods
    // allocationSize_PUiSbYQ, write_4PLdz1A and read_I7RO_PI rather than the generic ones.
    _result += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getKind_s_VKNKU());
    _result += FfiConverterSequenceTypeMessageTagFfi.INSTANCE.allocationSize_I7RO_PI(value.getTags());
    _result += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTimelineAt_s_VKNKU());
    _result += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getReceivedAt_s_VKNKU());
    _result += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getReplyToMessageIdHex());
    _result += FfiConverterOptionalTypeTimelineReplyPreviewFfi.INSTANCE.allocationSize_I7RO_PI(value.getReplyPreview());
    _result += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMediaJson());
    _result += FfiConverterSequenceTypeMediaAttachmentReferenceFfi.INSTANCE.allocationSize_I7RO_PI(value.getMedia());
    _result += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAgentTextStreamJson());
    _result += FfiConverterOptionalTypeGroupSystemEventFfi.INSTANCE.allocationSize_I7RO_PI(value.getGroupSystem());
    _result += FfiConverterTypeTimelineReactionSummaryFfi.INSTANCE.allocationSize_I7RO_PI(value.getReactions());
    // The boolean's size comes from allocationSize_I7RO_PI_2, a separate method on
    // FfiConverterBoolean.
    _result += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDeleted());
    _result += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDeletedByMessageIdHex());
    _result += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getInvalidationStatus());
    return _result;
  }
  @Override
  public void write(TimelineMessageRecordFfi value, ByteBuffer buf) {
    // Read depends on this write order: a new field must go in at the same position in all three
    // methods, or every later field decodes from the wrong bytes.
    FfiConverterString.INSTANCE.write(value.getMessageIdHex(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getSourceMessageIdHex(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getSourceEpoch_6VbMDqA(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getRetentionSeconds_6VbMDqA(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getRetentionExpiresAt_6VbMDqA(), buf);
    FfiConverterString.INSTANCE.write(value.getDirection(), buf);
    FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
    FfiConverterString.INSTANCE.write(value.getSender(), buf);
    FfiConverterString.INSTANCE.write(value.getPlaintext(), buf);
    FfiConverterTypeMarkdownDocumentFfi.INSTANCE.write(value.getContentTokens(), buf);
    // kind goes between the content tokens and the tag sequence, and read takes it at the same
    // eleventh position.
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getKind_s_VKNKU(), buf);
    FfiConverterSequenceTypeMessageTagFfi.INSTANCE.write(value.getTags(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTimelineAt_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getReceivedAt_s_VKNKU(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getReplyToMessageIdHex(), buf);
    FfiConverterOptionalTypeTimelineReplyPreviewFfi.INSTANCE.write(value.getReplyPreview(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getMediaJson(), buf);
    FfiConverterSequenceTypeMediaAttachmentReferenceFfi.INSTANCE.write(value.getMedia(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getAgentTextStreamJson(), buf);
    FfiConverterOptionalTypeGroupSystemEventFfi.INSTANCE.write(value.getGroupSystem(), buf);
    FfiConverterTypeTimelineReactionSummaryFfi.INSTANCE.write(value.getReactions(), buf);
    // deleted is written between the reaction summary and deletedByMessageIdHex, at the 22nd
    // position where read expects it.
    FfiConverterBoolean.INSTANCE.write(value.getDeleted(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getDeletedByMessageIdHex(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getInvalidationStatus(), buf);
  }
  @Override
  public TimelineMessageRecordFfi read(ByteBuffer buf) {
    // Java evaluates these arguments left to right, so each read call moves the buffer past one
    // field before the next starts, which reproduces write's order; the trailing null is not taken
    // from the buffer.
    return new TimelineMessageRecordFfi(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalULong.INSTANCE.read(buf),
      FfiConverterOptionalULong.INSTANCE.read(buf),
      FfiConverterOptionalULong.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterTypeMarkdownDocumentFfi.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterSequenceTypeMessageTagFfi.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalTypeTimelineReplyPreviewFfi.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterSequenceTypeMediaAttachmentReferenceFfi.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalTypeGroupSystemEventFfi.INSTANCE.read(buf),
      FfiConverterTypeTimelineReactionSummaryFfi.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      null
    );
  }
}
