/*
 * Serializes a GroupEvolutionStatusFfi record as five fields in a fixed order: the id string, the
 * phase as a 4-byte value from the phase converter, the source epoch, the target epoch and the
 * optional signed message id. There is no tag. allocationSize_I7RO_PI, write and read use the same
 * converters in the same order, so a change to one of them must be made to all three.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGroupEvolutionStatusFfi implements FfiConverterRustBuffer<GroupEvolutionStatusFfi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeGroupEvolutionStatusFfi INSTANCE = new FfiConverterTypeGroupEvolutionStatusFfi();

   @Override
   public RustBuffer.ByValue lower(GroupEvolutionStatusFfi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(GroupEvolutionStatusFfi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   private FfiConverterTypeGroupEvolutionStatusFfi() {}

   @Override
   public long allocationSize_I7RO_PI(GroupEvolutionStatusFfi value) {
      // The total is the string size of idHex, plus 4 for the phase, plus the two ULong epoch
      // sizes, plus the optional string's size.
      return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIdHex()) + FfiConverterTypeGroupEvolutionPhaseFfi.INSTANCE.allocationSize_I7RO_PI(value.getPhase()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSourceEpoch_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTargetEpoch_s_VKNKU()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSignedMessageIdHex());
   }

   @Override
   public GroupEvolutionStatusFfi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public GroupEvolutionStatusFfi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public void write(GroupEvolutionStatusFfi value, ByteBuffer buf) {
      // The source epoch must be written before the target epoch, because read assigns them by
      // position only.
      FfiConverterString.INSTANCE.write(value.getIdHex(), buf);
      FfiConverterTypeGroupEvolutionPhaseFfi.INSTANCE.write(value.getPhase(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSourceEpoch_s_VKNKU(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTargetEpoch_s_VKNKU(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getSignedMessageIdHex(), buf);
   }

   @Override
   public GroupEvolutionStatusFfi read(ByteBuffer buf) {
      // Constructor arguments are evaluated left to right, so the fields are read in the order
      // write stored them. A phase that cannot be read reaches this constructor as null.
      return new GroupEvolutionStatusFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeGroupEvolutionPhaseFfi.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalString.INSTANCE.read(buf), null);
   }
}
