/*
 * Converts a lighter attachment summary to and from a byte buffer. In place of the plaintext
 * bytes, the summary holds three strings and a plaintext size stored as a ULong. Sizing, writing
 * and reading follow the same field order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMessageDraftAttachmentSummaryFfi implements FfiConverterRustBuffer<MessageDraftAttachmentSummaryFfi> {
  public static final FfiConverterTypeMessageDraftAttachmentSummaryFfi INSTANCE = new FfiConverterTypeMessageDraftAttachmentSummaryFfi();

  private FfiConverterTypeMessageDraftAttachmentSummaryFfi() {}

  /**
   * Totals the three string sizes and the encoded size of the plaintext size count. Any change to
   * the fields in write needs the same change here so that the reserved space still matches.
   */
  @Override
  public long allocationSize_I7RO_PI(MessageDraftAttachmentSummaryFfi value) {
        var sizeForId = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId());
        var sizeForFileName = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFileName());
        var sizeForMediaType = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMediaType());
        var sizeForPlaintextSize = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getPlaintextSize_s_VKNKU());
        return sizeForId + sizeForFileName + sizeForMediaType + sizeForPlaintextSize;
  }

  /**
   * The size count goes last, after the three strings, which is where read expects it.
   */
  @Override
  public void write(MessageDraftAttachmentSummaryFfi value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getId(), buf);
    FfiConverterString.INSTANCE.write(value.getFileName(), buf);
    FfiConverterString.INSTANCE.write(value.getMediaType(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getPlaintextSize_s_VKNKU(), buf);
  }

  /**
   * The fourth read gives the plaintext size. The fifth constructor argument is passed as null,
   * and nothing in the buffer corresponds to it.
   */
  @Override
  public MessageDraftAttachmentSummaryFfi read(ByteBuffer buf) {
    return new MessageDraftAttachmentSummaryFfi(
          FfiConverterString.INSTANCE.read(buf),
          FfiConverterString.INSTANCE.read(buf),
          FfiConverterString.INSTANCE.read(buf),
          FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
          null
    );
  }

}
