/*
 * Moves external account signers between Java and native code. Java implementations are lowered to
 * handles stored in a shared map. Handles arriving from native code are lifted into
 * ExternalAccountSignerFfiImpl wrappers.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeExternalAccountSignerFfi implements FfiConverter<ExternalAccountSignerFfi, Pointer> {
   public static final int $stable = 0;
   public static final FfiConverterTypeExternalAccountSignerFfi INSTANCE = new FfiConverterTypeExternalAccountSignerFfi();
   /**
    * The map is static, so every lower call inserts into the same map. getHandleMap$app gives
    * other code in the app access to it.
    */
   private static final UniffiHandleMap<ExternalAccountSignerFfi> handleMap = new UniffiHandleMap<>();

   private FfiConverterTypeExternalAccountSignerFfi() {
   }

   public final UniffiHandleMap<ExternalAccountSignerFfi> getHandleMap$app() {
      return handleMap;
   }

   @Override
   public ExternalAccountSignerFfi lift(Pointer value) {
      return new ExternalAccountSignerFfiImpl(value);
   }

   @Override
   public Pointer lower(ExternalAccountSignerFfi value) {
      return new Pointer(handleMap.insert(value));
   }

   @Override
   public ExternalAccountSignerFfi read(ByteBuffer buf) {
      return this.lift(new Pointer(buf.getLong()));
   }

   @Override
   public long allocationSize_I7RO_PI(ExternalAccountSignerFfi value) {
      return 8L;
   }

   @Override
   public void write(ExternalAccountSignerFfi value, ByteBuffer buf) {
      buf.putLong(Pointer.nativeValue(this.lower(value)));
   }
}
