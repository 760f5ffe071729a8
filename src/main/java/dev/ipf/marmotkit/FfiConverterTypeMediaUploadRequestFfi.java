/*
 * Converts a media upload request to and from a flat byte buffer by handing each of its four
 * fields to the matching converter in one fixed order: attachments, caption, send flag and blossom
 * server. Callers use the size method to learn how many bytes to reserve before write fills the
 * buffer. Read rebuilds the request by consuming the same fields in the same order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMediaUploadRequestFfi implements FfiConverterRustBuffer<MediaUploadRequestFfi> {
  public static final FfiConverterTypeMediaUploadRequestFfi INSTANCE = new FfiConverterTypeMediaUploadRequestFfi();

  private FfiConverterTypeMediaUploadRequestFfi() {}

  /**
   * Returns the byte count that write will produce, as the sum of each field's encoded size. For
   * example, parts sized 10, 3, 2 and 5 give 20. Any field added to write must also be added here,
   * or the reserved space will not match what is written.
   */
  @Override
  public long allocationSize_I7RO_PI(MediaUploadRequestFfi value) {
        var sizeForAttachments = FfiConverterSequenceTypeMediaUploadAttachmentRequestFfi.INSTANCE.allocationSize_I7RO_PI(value.getAttachments());
        var sizeForCaption = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCaption());
        var sizeForSend = FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSend());
        var sizeForBlossomServer = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBlossomServer());
        return sizeForAttachments + sizeForCaption + sizeForSend + sizeForBlossomServer;
  }

  /**
   * Fields go out in the order read expects. Swapping any two would make read pass the bytes to
   * the wrong converter and misread everything after them.
   */
  @Override
  public void write(MediaUploadRequestFfi value, ByteBuffer buf) {
    FfiConverterSequenceTypeMediaUploadAttachmentRequestFfi.INSTANCE.write(value.getAttachments(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getCaption(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getSend(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getBlossomServer(), buf);
  }

  /**
   * Java evaluates constructor arguments left to right, so each converter reads its field from the
   * buffer's current position in the order write produced them.
   */
  @Override
  public MediaUploadRequestFfi read(ByteBuffer buf) {
    return new MediaUploadRequestFfi(
          FfiConverterSequenceTypeMediaUploadAttachmentRequestFfi.INSTANCE.read(buf),
          FfiConverterOptionalString.INSTANCE.read(buf),
          FfiConverterBoolean.INSTANCE.read(buf),
          FfiConverterOptionalString.INSTANCE.read(buf)
    );
  }

}
