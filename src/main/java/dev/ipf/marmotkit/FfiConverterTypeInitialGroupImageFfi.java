/*
 * Encodes an initial group image as raw plaintext bytes, a media type string, and optional source
 * URL, dim and thumbhash strings. Sizing, writing and reading all share one fixed field order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeInitialGroupImageFfi implements FfiConverterRustBuffer<InitialGroupImageFfi> {
  public static final FfiConverterTypeInitialGroupImageFfi INSTANCE = new FfiConverterTypeInitialGroupImageFfi();

  private FfiConverterTypeInitialGroupImageFfi() {}

  @Override
  public long allocationSize_I7RO_PI(InitialGroupImageFfi value) {
    // Each field's size comes from its own converter, and the running sum ends with the thumbhash,
    // the last field write emits.
    long sizeForFields0 = FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPlaintext());
    long sizeForFields1 = sizeForFields0 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMediaType());
    long sizeForFields2 = sizeForFields1 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSourceUrl());
    long sizeForFields3 = sizeForFields2 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDim());
    long sizeForFields4 = sizeForFields3 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getThumbhash());
    return sizeForFields4;
  }

  @Override
  public void write(InitialGroupImageFfi value, ByteBuffer buf) {
      // Plaintext goes first because read expects the byte array before the media type string. The
      // three optional strings follow in URL, dim, thumbhash order.
      FfiConverterByteArray.INSTANCE.write(value.getPlaintext(), buf);
      FfiConverterString.INSTANCE.write(value.getMediaType(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getSourceUrl(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getDim(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getThumbhash(), buf);
  }

  @Override
  public InitialGroupImageFfi read(ByteBuffer buf) {
    // Five values are read and no trailing null is passed, so every argument to this constructor
    // comes from the buffer.
    return new InitialGroupImageFfi(
      FfiConverterByteArray.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf)
    );
  }
}
