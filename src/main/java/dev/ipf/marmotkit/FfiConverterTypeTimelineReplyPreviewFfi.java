/*
 * Serializes a TimelineReplyPreviewFfi, a preview of the message being replied to. It holds ten
 * fields in this order: message id hex, sender and plaintext strings, a markdown document of
 * content tokens, an unsigned-long kind, optional media JSON, a list of media attachment
 * references, optional agent text-stream JSON, a deleted flag and an optional invalidation status.
 * The three methods visit the fields in that order through matching converters. The buffer carries
 * no field names, so read and write must stay exactly aligned.
 */
package dev.ipf.marmotkit;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTimelineReplyPreviewFfi implements FfiConverterRustBuffer<TimelineReplyPreviewFfi> {
  @NonNull
  public static final FfiConverterTypeTimelineReplyPreviewFfi INSTANCE = new FfiConverterTypeTimelineReplyPreviewFfi();

  private FfiConverterTypeTimelineReplyPreviewFfi() {
  }

  /**
   * The three leading strings are message id, sender and plaintext, in that order. Because all
   * three use the same converter, reordering any of them would go unnoticed at runtime and swap
   * values without an error.
   */
  @Override
  public TimelineReplyPreviewFfi read(@NonNull ByteBuffer buf) {
    // trailing null is the constructor marker of the unsigned-kind constructor
    return new TimelineReplyPreviewFfi(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterTypeMarkdownDocumentFfi.INSTANCE.read(buf),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterSequenceTypeMediaAttachmentReferenceFfi.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterBoolean.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(@NonNull TimelineReplyPreviewFfi value) {
    // The size is the sum of all ten fields. The kind is sized with allocationSize_PUiSbYQ on the
    // ULong converter, which pairs with read_I7RO_PI in read and write_4PLdz1A in write.
    return (
          FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMessageIdHex())
          + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSender())
          + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPlaintext())
          + FfiConverterTypeMarkdownDocumentFfi.INSTANCE.allocationSize_I7RO_PI(value.getContentTokens())
          + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getKind_s_VKNKU())
          + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMediaJson())
          + FfiConverterSequenceTypeMediaAttachmentReferenceFfi.INSTANCE.allocationSize_I7RO_PI(value.getMedia())
          + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAgentTextStreamJson())
          + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDeleted())
          + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getInvalidationStatus())
    );
  }

  @Override
  public void write(@NonNull TimelineReplyPreviewFfi value, @NonNull ByteBuffer buf) {
    // Write order must match the argument order in read field for field, because the buffer has no
    // markers between fields.
    FfiConverterString.INSTANCE.write(value.getMessageIdHex(), buf);
    FfiConverterString.INSTANCE.write(value.getSender(), buf);
    FfiConverterString.INSTANCE.write(value.getPlaintext(), buf);
    FfiConverterTypeMarkdownDocumentFfi.INSTANCE.write(value.getContentTokens(), buf);
    // The kind is written through the unsigned-long converter, the same one read uses to decode
    // it.
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getKind_s_VKNKU(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getMediaJson(), buf);
    FfiConverterSequenceTypeMediaAttachmentReferenceFfi.INSTANCE.write(value.getMedia(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getAgentTextStreamJson(), buf);
    // The deleted flag sits between the agent text-stream JSON and the invalidation status, as it
    // does in read.
    FfiConverterBoolean.INSTANCE.write(value.getDeleted(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getInvalidationStatus(), buf);
  }
}
