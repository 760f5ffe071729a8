/*
 * Encodes a message draft attachment to a byte buffer and back. The attachment carries its id,
 * file name, media type and raw plaintext bytes, plus optional metadata: dimensions, thumbhash,
 * duration and waveform samples. The size method must agree with write field for field, so that
 * callers reserve enough room for the full plaintext and sample list before write runs. Read
 * consumes the eight fields in the order write emits them.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMessageDraftAttachmentFfi implements FfiConverterRustBuffer<MessageDraftAttachmentFfi> {
  public static final FfiConverterTypeMessageDraftAttachmentFfi INSTANCE = new FfiConverterTypeMessageDraftAttachmentFfi();

  private FfiConverterTypeMessageDraftAttachmentFfi() {}

  /**
   * Sums eight field sizes. A larger file raises only the plaintext term, and more samples raise
   * only the waveform term. The optional fields add whatever their converters report for present
   * or absent values.
   */
  @Override
  public long allocationSize_I7RO_PI(MessageDraftAttachmentFfi value) {
        var sizeForId = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId());
        var sizeForFileName = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFileName());
        var sizeForMediaType = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMediaType());
        var sizeForPlaintext = FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPlaintext());
        var sizeForDim = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDim());
        var sizeForThumbhash = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getThumbhash());
        var sizeForDurationSeconds = FfiConverterOptionalDouble.INSTANCE.allocationSize_I7RO_PI(value.getDurationSeconds());
        var sizeForWaveformSamples = FfiConverterSequenceDouble.INSTANCE.allocationSize_I7RO_PI(value.getWaveformSamples());
        return sizeForId + sizeForFileName + sizeForMediaType + sizeForPlaintext + sizeForDim + sizeForThumbhash + sizeForDurationSeconds + sizeForWaveformSamples;
  }

  /**
   * The write order is three strings, the plaintext bytes, two optional strings, an optional
   * double, and then the sequence of doubles. Read depends on this exact sequence to pass each
   * segment of the buffer to the right converter.
   */
  @Override
  public void write(MessageDraftAttachmentFfi value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getId(), buf);
    FfiConverterString.INSTANCE.write(value.getFileName(), buf);
    FfiConverterString.INSTANCE.write(value.getMediaType(), buf);
    FfiConverterByteArray.INSTANCE.write(value.getPlaintext(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getDim(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getThumbhash(), buf);
    FfiConverterOptionalDouble.INSTANCE.write(value.getDurationSeconds(), buf);
    FfiConverterSequenceDouble.INSTANCE.write(value.getWaveformSamples(), buf);
  }

  /**
   * The first three string reads fill the constructor's first three slots, matching the id, file
   * name and media type that write emitted first. The byte array is read only after those three.
   */
  @Override
  public MessageDraftAttachmentFfi read(ByteBuffer buf) {
    return new MessageDraftAttachmentFfi(
          FfiConverterString.INSTANCE.read(buf),
          FfiConverterString.INSTANCE.read(buf),
          FfiConverterString.INSTANCE.read(buf),
          FfiConverterByteArray.INSTANCE.read(buf),
          FfiConverterOptionalString.INSTANCE.read(buf),
          FfiConverterOptionalString.INSTANCE.read(buf),
          FfiConverterOptionalDouble.INSTANCE.read(buf),
          FfiConverterSequenceDouble.INSTANCE.read(buf)
    );
  }

}
