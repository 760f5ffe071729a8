/*
 * Encodes and decodes a group system event record of eight fields: two required strings, four
 * optional strings and two optional unsigned longs. allocationSize_I7RO_PI sums the same fields
 * that write emits and read consumes, in one fixed order, so the three methods must be changed
 * together.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupSystemEventFfi implements FfiConverterRustBuffer<GroupSystemEventFfi> {
  public static final FfiConverterTypeGroupSystemEventFfi INSTANCE = new FfiConverterTypeGroupSystemEventFfi();

  private FfiConverterTypeGroupSystemEventFfi() {}

  @Override
  public long allocationSize_I7RO_PI(GroupSystemEventFfi value) {
    long sizeForFields0 = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSystemType());
    long sizeForFields1 = sizeForFields0 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getText());
    // Optional fields are sized by the optional converters, which decide how an absent value is
    // encoded.
    long sizeForFields2 = sizeForFields1 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getActorAccountIdHex());
    long sizeForFields3 = sizeForFields2 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSubjectAccountIdHex());
    long sizeForFields4 = sizeForFields3 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getName());
    long sizeForFields5 = sizeForFields4 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOldName());
    long sizeForFields6 = sizeForFields5 + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getOldRetentionSeconds_6VbMDqA());
    long sizeForFields7 = sizeForFields6 + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getNewRetentionSeconds_6VbMDqA());
    return sizeForFields7;
  }

  @Override
  public void write(GroupSystemEventFfi value, ByteBuffer buf) {
      // Required strings come first, then the optional actor, subject, name and old name, then old
      // and new retention; read relies on this exact sequence.
      FfiConverterString.INSTANCE.write(value.getSystemType(), buf);
      FfiConverterString.INSTANCE.write(value.getText(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getActorAccountIdHex(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getSubjectAccountIdHex(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getName(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getOldName(), buf);
      FfiConverterOptionalULong.INSTANCE.write(value.getOldRetentionSeconds_6VbMDqA(), buf);
      FfiConverterOptionalULong.INSTANCE.write(value.getNewRetentionSeconds_6VbMDqA(), buf);
  }

  @Override
  public GroupSystemEventFfi read(ByteBuffer buf) {
    // Java evaluates arguments left to right, so each read call takes the next field in the order
    // write produced them. The trailing null argument is never read from the buffer and has no
    // counterpart in write or the size total.
    return new GroupSystemEventFfi(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalULong.INSTANCE.read(buf),
      FfiConverterOptionalULong.INSTANCE.read(buf),
      null
    );
  }
}
