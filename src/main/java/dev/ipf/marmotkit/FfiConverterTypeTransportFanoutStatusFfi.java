/*
 * Converts TransportFanoutStatusFfi records to and from a ByteBuffer as a fixed sequence: the id
 * string, five counters through FfiConverterUInt, the evolutionConfirmed flag, and a bounded-until
 * value through FfiConverterOptionalULong. read and write visit the fields in that same order, and
 * allocationSize_I7RO_PI adds one term per field. Lift and lower fall through to the
 * FfiConverterRustBuffer defaults, and INSTANCE is the one shared converter.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTransportFanoutStatusFfi implements FfiConverterRustBuffer<TransportFanoutStatusFfi> {
   private FfiConverterTypeTransportFanoutStatusFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(TransportFanoutStatusFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(TransportFanoutStatusFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public TransportFanoutStatusFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public TransportFanoutStatusFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public TransportFanoutStatusFfi read(ByteBuffer buf) {
      String idHex = FfiConverterString.INSTANCE.read(buf);
      // The five counters are the same type and are read by position, so a misordered read here
      // would swap counts such as accepted and attemptedFailed with nothing to signal it.
      int accepted = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
      int unattempted = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
      int attemptedFailed = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
      int policyProhibited = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
      int requiredAcks = FfiConverterUInt.INSTANCE.read_OGnWXxg(buf);
      boolean evolutionConfirmed = FfiConverterBoolean.INSTANCE.read(buf);
      // The optional field is read inside the argument list. Java evaluates arguments left to
      // right, so it is still consumed after evolutionConfirmed, which matches its last place in
      // write.
      return new TransportFanoutStatusFfi(idHex, accepted, unattempted, attemptedFailed, policyProhibited, requiredAcks, evolutionConfirmed, FfiConverterOptionalULong.INSTANCE.read(buf), null);
   }

   @Override
   public long allocationSize_I7RO_PI(TransportFanoutStatusFfi value) {
      long size = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIdHex());
      size += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getAccepted_pVg5ArA());
      size += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getUnattempted_pVg5ArA());
      size += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getAttemptedFailed_pVg5ArA());
      size += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getPolicyProhibited_pVg5ArA());
      size += FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getRequiredAcks_pVg5ArA());
      size += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEvolutionConfirmed());
      size += FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getBoundedUntil_6VbMDqA());
      return size;
   }

   @Override
   public void write(TransportFanoutStatusFfi value, ByteBuffer buf) {
      // This call order is the layout that read reverses.
      FfiConverterString.INSTANCE.write(value.getIdHex(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getAccepted_pVg5ArA(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getUnattempted_pVg5ArA(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getAttemptedFailed_pVg5ArA(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getPolicyProhibited_pVg5ArA(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getRequiredAcks_pVg5ArA(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getEvolutionConfirmed(), buf);
      // Written last, after the flag, which is where read expects it.
      FfiConverterOptionalULong.INSTANCE.write(value.getBoundedUntil_6VbMDqA(), buf);
   }

   public static final int $stable = 0;
   public static final FfiConverterTypeTransportFanoutStatusFfi INSTANCE;

   static {
      FfiConverterTypeTransportFanoutStatusFfi instance = new FfiConverterTypeTransportFanoutStatusFfi();
      INSTANCE = instance;
   }
}
