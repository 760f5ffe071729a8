/*
 * Serializes a message draft: the group id in hex, the text content, an optional reply-to message
 * id, a sequence of draft attachments and two millisecond timestamps. Attachments go through the
 * attachment sequence converter, so the encoded attachments sit between the reply id and the
 * timestamps in the layout. The allocationSize, write and read methods handle the six fields in
 * one order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMessageDraftFfi implements FfiConverterRustBuffer<MessageDraftFfi> {
  public static final FfiConverterTypeMessageDraftFfi INSTANCE = new FfiConverterTypeMessageDraftFfi();

  private FfiConverterTypeMessageDraftFfi() {}

  /**
   * Sum of the six field sizes. For example, parts of 12, 40, 1, 300, 8 and 8 bytes total 369. The
   * attachments term is whatever the sequence converter reports for the whole list.
   */
  @Override
  public long allocationSize_I7RO_PI(MessageDraftFfi value) {
        var sizeForGroupIdHex = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex());
        var sizeForContent = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getContent());
        var sizeForReplyToMessageIdHex = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getReplyToMessageIdHex());
        var sizeForMediaAttachments = FfiConverterSequenceTypeMessageDraftAttachmentFfi.INSTANCE.allocationSize_I7RO_PI(value.getMediaAttachments());
        var sizeForCreatedAtMs = FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getCreatedAtMs());
        var sizeForUpdatedAtMs = FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getUpdatedAtMs());
        return sizeForGroupIdHex + sizeForContent + sizeForReplyToMessageIdHex + sizeForMediaAttachments + sizeForCreatedAtMs + sizeForUpdatedAtMs;
  }

  /**
   * Timestamps are written last, the created time before the updated time. Read takes the first
   * Long as the created time, so swapping these two lines would swap the times without any error.
   */
  @Override
  public void write(MessageDraftFfi value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
    FfiConverterString.INSTANCE.write(value.getContent(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getReplyToMessageIdHex(), buf);
    FfiConverterSequenceTypeMessageDraftAttachmentFfi.INSTANCE.write(value.getMediaAttachments(), buf);
    FfiConverterLong.INSTANCE.write(value.getCreatedAtMs(), buf);
    FfiConverterLong.INSTANCE.write(value.getUpdatedAtMs(), buf);
  }

  /**
   * Reads the six fields back in the order write used. No range check is applied here, so a
   * created or updated time of zero or below is accepted as read.
   */
  @Override
  public MessageDraftFfi read(ByteBuffer buf) {
    return new MessageDraftFfi(
          FfiConverterString.INSTANCE.read(buf),
          FfiConverterString.INSTANCE.read(buf),
          FfiConverterOptionalString.INSTANCE.read(buf),
          FfiConverterSequenceTypeMessageDraftAttachmentFfi.INSTANCE.read(buf),
          FfiConverterLong.INSTANCE.read(buf),
          FfiConverterLong.INSTANCE.read(buf)
    );
  }

}
