/*
 * Serializes a GroupMaintenanceStatusFfi field by field into a byte buffer: the hex group id
 * string, three optional unsigned-long values placed around a periodic-enrolled flag, three
 * sequences of obligations, evolutions and fanouts, and a paused flag. Each field goes through its
 * own converter singleton. allocationSize, read and write must walk the same nine fields in the
 * same order, because the buffer carries no field markers and each converter simply reads where
 * the previous one stopped.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupMaintenanceStatusFfi implements FfiConverterRustBuffer<GroupMaintenanceStatusFfi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeGroupMaintenanceStatusFfi INSTANCE = new FfiConverterTypeGroupMaintenanceStatusFfi();

   private FfiConverterTypeGroupMaintenanceStatusFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(GroupMaintenanceStatusFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(GroupMaintenanceStatusFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public GroupMaintenanceStatusFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public GroupMaintenanceStatusFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(GroupMaintenanceStatusFfi value) {
      // The total is the sum of the nine field sizes; the string and the three sequences vary with
      // their contents, so the size is recomputed for every value.
      long size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGroupIdHex());
      size += FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getEnrolledAt_6VbMDqA());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPeriodicEnrolled());
      size += FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getLastOwnLeafRotationAt_6VbMDqA());
      size += FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getNextPeriodicRotationAt_6VbMDqA());
      size += FfiConverterSequenceTypeMaintenanceObligationFfi.INSTANCE.allocationSize_I7RO_PI(value.getObligations());
      size += FfiConverterSequenceTypeGroupEvolutionStatusFfi.INSTANCE.allocationSize_I7RO_PI(value.getEvolutions());
      size += FfiConverterSequenceTypeTransportFanoutStatusFfi.INSTANCE.allocationSize_I7RO_PI(value.getFanouts());
      return size + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPaused());
   }

   @Override
   public GroupMaintenanceStatusFfi read(ByteBuffer buf) {
      // Constructor arguments are evaluated left to right, so the nine reads consume the buffer in
      // write's order; the trailing null is not taken from the buffer.
      return new GroupMaintenanceStatusFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterSequenceTypeMaintenanceObligationFfi.INSTANCE.read(buf), FfiConverterSequenceTypeGroupEvolutionStatusFfi.INSTANCE.read(buf), FfiConverterSequenceTypeTransportFanoutStatusFfi.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), null);
   }

   @Override
   public void write(GroupMaintenanceStatusFfi value, ByteBuffer buf) {
      // This order defines the layout: the three optional values share one converter and the two
      // flags share another, so swapping two of them would raise no error but would silently
      // exchange their values on read.
      FfiConverterString.INSTANCE.write(value.getGroupIdHex(), buf);
      FfiConverterOptionalULong.INSTANCE.write(value.getEnrolledAt_6VbMDqA(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getPeriodicEnrolled(), buf);
      FfiConverterOptionalULong.INSTANCE.write(value.getLastOwnLeafRotationAt_6VbMDqA(), buf);
      FfiConverterOptionalULong.INSTANCE.write(value.getNextPeriodicRotationAt_6VbMDqA(), buf);
      FfiConverterSequenceTypeMaintenanceObligationFfi.INSTANCE.write(value.getObligations(), buf);
      FfiConverterSequenceTypeGroupEvolutionStatusFfi.INSTANCE.write(value.getEvolutions(), buf);
      FfiConverterSequenceTypeTransportFanoutStatusFfi.INSTANCE.write(value.getFanouts(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getPaused(), buf);
   }
}
