/*
 * Converts RelayEndpointClassificationFfi records to and from byte buffers as three fields in
 * fixed order: the endpoint string, an optional normalized endpoint, and a policy enum handled by
 * FfiConverterTypeRelayEndpointPolicyFfi. read, allocationSize_I7RO_PI and write must keep that
 * order, and the lower and lift overrides forward to the FfiConverterRustBuffer defaults.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRelayEndpointClassificationFfi implements FfiConverterRustBuffer<RelayEndpointClassificationFfi> {
   public static final FfiConverterTypeRelayEndpointClassificationFfi INSTANCE = new FfiConverterTypeRelayEndpointClassificationFfi();
   public static final int $stable = 0;

   private FfiConverterTypeRelayEndpointClassificationFfi() {
   }

   @Override
   public RustBuffer.ByValue lower(RelayEndpointClassificationFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(RelayEndpointClassificationFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public RelayEndpointClassificationFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RelayEndpointClassificationFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public RelayEndpointClassificationFfi read(ByteBuffer buf) {
      // Arguments are evaluated left to right, so the endpoint is read first, the optional
      // normalized form second and the policy last, mirroring write.
      return new RelayEndpointClassificationFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterTypeRelayEndpointPolicyFfi.INSTANCE.read(buf));
   }

   @Override
   public long allocationSize_I7RO_PI(RelayEndpointClassificationFfi value) {
      // The size is the sum of the three field sizes; the policy term comes from the enum
      // converter, which always reports four bytes.
      return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEndpoint())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getNormalizedEndpoint())
            + FfiConverterTypeRelayEndpointPolicyFfi.INSTANCE.allocationSize_I7RO_PI(value.getPolicy());
   }

   @Override
   public void write(RelayEndpointClassificationFfi value, ByteBuffer buf) {
      FfiConverterString.INSTANCE.write(value.getEndpoint(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getNormalizedEndpoint(), buf);
      FfiConverterTypeRelayEndpointPolicyFfi.INSTANCE.write(value.getPolicy(), buf);
   }
}
