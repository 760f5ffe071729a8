/*
 * Passes SecretStore objects across the native boundary as 8-byte handles. lower stores the value
 * in a static UniffiHandleMap and wraps the returned handle in a JNA Pointer. lift wraps an
 * incoming pointer in a new SecretStoreImpl without consulting the map. read and write carry the
 * pointer's raw value as a single long.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSecretStore implements FfiConverter<SecretStore, Pointer> {
   public static final int $stable = 0;

   public static final FfiConverterTypeSecretStore INSTANCE = new FfiConverterTypeSecretStore();
   /**
    * Static, so all lowering through INSTANCE shares this one map of stored objects.
    */
   private static final UniffiHandleMap<SecretStore> handleMap = new UniffiHandleMap<>();

   private FfiConverterTypeSecretStore() {
   }

   public final UniffiHandleMap<SecretStore> getHandleMap$app() {
      return handleMap;
   }

   @Override
   public Pointer lower(SecretStore value) {
      return new Pointer(handleMap.insert(value));
   }

   @Override
   public SecretStore lift(Pointer value) {
      return new SecretStoreImpl(value);
   }

   @Override
   public SecretStore read(ByteBuffer buf) {
      Pointer pointer = new Pointer(buf.getLong());
      return this.lift(pointer);
   }

   @Override
   public long allocationSize_I7RO_PI(SecretStore value) {
      // Fixed at 8 to match the single putLong in write.
      return 8L;
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(SecretStore value) {
      return FfiConverter.super.lowerIntoRustBuffer(value);
   }

   @Override
   public SecretStore liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverter.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public void write(SecretStore value, ByteBuffer buf) {
      // Each write calls lower, and therefore insert on the handle map.
      buf.putLong(Pointer.nativeValue(this.lower(value)));
   }
}
