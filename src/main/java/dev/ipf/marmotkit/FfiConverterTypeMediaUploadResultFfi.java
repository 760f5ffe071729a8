/*
 * Encodes and decodes an upload result against a byte buffer: a sequence of per-attachment results
 * followed by an optional send summary. The size, write and read methods all handle the two fields
 * in the same order, so a value written here can be read back field for field.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMediaUploadResultFfi implements FfiConverterRustBuffer<MediaUploadResultFfi> {
  public static final FfiConverterTypeMediaUploadResultFfi INSTANCE = new FfiConverterTypeMediaUploadResultFfi();

  private FfiConverterTypeMediaUploadResultFfi() {}

  /**
   * The total is the sum of what the two delegates report, including whatever they report for an
   * empty attachment list or a missing summary.
   */
  @Override
  public long allocationSize_I7RO_PI(MediaUploadResultFfi value) {
        var sizeForAttachments = FfiConverterSequenceTypeMediaUploadAttachmentResultFfi.INSTANCE.allocationSize_I7RO_PI(value.getAttachments());
        var sizeForSent = FfiConverterOptionalTypeSendSummaryFfi.INSTANCE.allocationSize_I7RO_PI(value.getSent());
        return sizeForAttachments + sizeForSent;
  }

  @Override
  public void write(MediaUploadResultFfi value, ByteBuffer buf) {
    FfiConverterSequenceTypeMediaUploadAttachmentResultFfi.INSTANCE.write(value.getAttachments(), buf);
    FfiConverterOptionalTypeSendSummaryFfi.INSTANCE.write(value.getSent(), buf);
  }

  /**
   * Argument order matches write, with attachments first and then the optional summary, and relies
   * on left-to-right evaluation of constructor arguments.
   */
  @Override
  public MediaUploadResultFfi read(ByteBuffer buf) {
    return new MediaUploadResultFfi(
          FfiConverterSequenceTypeMediaUploadAttachmentResultFfi.INSTANCE.read(buf),
          FfiConverterOptionalTypeSendSummaryFfi.INSTANCE.read(buf)
    );
  }

}
