/*
 * Converts a SendSummaryFfi to and from a ByteBuffer by handing each of its four fields, in one
 * fixed order, to that field's own converter singleton. allocationSize_I7RO_PI sums the fields'
 * sizes so a caller can size the buffer before write fills it, and read rebuilds the object by
 * consuming the same fields in the same order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSendSummaryFfi implements FfiConverterRustBuffer<SendSummaryFfi> {
  /**
   * A shared singleton with no state; the private constructor keeps callers on this one instance.
   */
  public static final FfiConverterTypeSendSummaryFfi INSTANCE = new FfiConverterTypeSendSummaryFfi();
  private FfiConverterTypeSendSummaryFfi() {
  }
  @Override
  public long allocationSize_I7RO_PI(SendSummaryFfi value) {
    // The total is the plain sum of the per-field sizes, with no header or padding, so a field
    // added here must also be added to write and read.
    long _result = 0;
    _result += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getPublished_pVg5ArA());
    _result += FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getMessageIds());
    _result += FfiConverterTypeSendAcceptDispositionFfi.INSTANCE.allocationSize_I7RO_PI(value.getAcceptDisposition());
    _result += FfiConverterTypeSendMaintenanceDispositionFfi.INSTANCE.allocationSize_I7RO_PI(value.getMaintenanceDisposition());
    return _result;
  }
  @Override
  public void write(SendSummaryFfi value, ByteBuffer buf) {
    // The field order here must match read exactly, because the buffer carries no field names or
    // tags, and swapping two lines would hand bytes to the wrong converter.
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getPublished_pVg5ArA(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getMessageIds(), buf);
    FfiConverterTypeSendAcceptDispositionFfi.INSTANCE.write(value.getAcceptDisposition(), buf);
    FfiConverterTypeSendMaintenanceDispositionFfi.INSTANCE.write(value.getMaintenanceDisposition(), buf);
  }
  @Override
  public SendSummaryFfi read(ByteBuffer buf) {
    // Java evaluates constructor arguments left to right, which makes the successive reads consume
    // the buffer in the order write produced it.
    return new SendSummaryFfi(
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterSequenceString.INSTANCE.read(buf),
      FfiConverterTypeSendAcceptDispositionFfi.INSTANCE.read(buf),
      FfiConverterTypeSendMaintenanceDispositionFfi.INSTANCE.read(buf),
      null
    );
  }
}
