/*
 * Converts RelayHealthFfi snapshots to and from byte buffers as eighteen fields in fixed order: a
 * boolean, eleven unsigned 32-bit counters, a second boolean, and five unsigned 64-bit counters.
 * Each field goes to the FfiConverterBoolean, FfiConverterUInt or FfiConverterULong singleton.
 * read, allocationSize_I7RO_PI and write walk the same sequence, so a change to one must be made
 * to all three. The lower and lift overrides forward to the FfiConverterRustBuffer defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRelayHealthFfi implements FfiConverterRustBuffer<RelayHealthFfi> {
   /**
    * Shared singleton with no instance fields; the private constructor prevents further instances.
    */
   public static final FfiConverterTypeRelayHealthFfi INSTANCE = new FfiConverterTypeRelayHealthFfi();
   public static final int $stable = 0;

   private FfiConverterTypeRelayHealthFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(RelayHealthFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(RelayHealthFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public RelayHealthFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RelayHealthFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public RelayHealthFfi read(ByteBuffer buf) {
      // Constructor arguments are evaluated left to right, so this list fixes the read order:
      // sdkBacked, the eleven UInt counters from totalRelays through connectionSuccesses,
      // notificationForwarderRunning, then the five ULong forwarder counters. Many neighbouring
      // fields share a type, so a misordered edit would consume the same bytes but put counts into
      // the wrong fields.
      return new RelayHealthFfi(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
   }

   @Override
   public long allocationSize_I7RO_PI(RelayHealthFfi value) {
      // The total sums all eighteen fields in write order, and each term comes from its converter,
      // so no byte width is fixed in this class.
      return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSdkBacked())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getTotalRelays_pVg5ArA())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getInitialized_pVg5ArA())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getPending_pVg5ArA())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getConnecting_pVg5ArA())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getConnected_pVg5ArA())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getDisconnected_pVg5ArA())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getTerminated_pVg5ArA())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getBanned_pVg5ArA())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getSleeping_pVg5ArA())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getConnectionAttempts_pVg5ArA())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getConnectionSuccesses_pVg5ArA())
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getNotificationForwarderRunning())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getNotificationForwarderRestarts_s_VKNKU())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getNotificationForwarderLagIncidents_s_VKNKU())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getNotificationForwarderLaggedNotifications_s_VKNKU())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getNotificationForwarderPanics_s_VKNKU())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getNotificationForwarderUnexpectedExits_s_VKNKU());
   }

   @Override
   public void write(RelayHealthFfi value, ByteBuffer buf) {
      // The sdkBacked flag is written first, ahead of every counter, because read takes it first.
      FfiConverterBoolean.INSTANCE.write(value.getSdkBacked(), buf);
      // The eleven UInt counters follow from totalRelays through connectionSuccesses; the
      // per-state counts from initialized through sleeping are separate fields, and nothing here
      // checks that they add up to totalRelays.
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getTotalRelays_pVg5ArA(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getInitialized_pVg5ArA(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getPending_pVg5ArA(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getConnecting_pVg5ArA(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getConnected_pVg5ArA(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getDisconnected_pVg5ArA(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getTerminated_pVg5ArA(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getBanned_pVg5ArA(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getSleeping_pVg5ArA(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getConnectionAttempts_pVg5ArA(), buf);
      FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getConnectionSuccesses_pVg5ArA(), buf);
      // The forwarder's running flag sits between the two counter groups, splitting the UInt block
      // from the ULong block in the byte layout.
      FfiConverterBoolean.INSTANCE.write(value.getNotificationForwarderRunning(), buf);
      // The five forwarder counters are 64-bit and written with write_4PLdz1A, the counterpart of
      // the read_I7RO_PI calls in read.
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getNotificationForwarderRestarts_s_VKNKU(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getNotificationForwarderLagIncidents_s_VKNKU(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getNotificationForwarderLaggedNotifications_s_VKNKU(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getNotificationForwarderPanics_s_VKNKU(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getNotificationForwarderUnexpectedExits_s_VKNKU(), buf);
   }
}
