/*
 * Passes an events subscription across the native boundary as a raw pointer. It goes directly
 * through lift and lower, or as an 8-byte address inside a buffer through read and write.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeEventsSubscription implements FfiConverter<EventsSubscription, Pointer> {
   public static final int $stable = 0;
   public static final FfiConverterTypeEventsSubscription INSTANCE = new FfiConverterTypeEventsSubscription();

   private FfiConverterTypeEventsSubscription() {
   }

   @Override
   public EventsSubscription lift(Pointer value) {
      return new EventsSubscription(value);
   }

   @Override
   public Pointer lower(EventsSubscription value) {
      return value.uniffiClonePointer();
   }

   @Override
   public EventsSubscription read(ByteBuffer buf) {
      // The 8-byte value is turned back into a Pointer and wrapped by lift, so each read yields a
      // new EventsSubscription object.
      return this.lift(new Pointer(buf.getLong()));
   }

   @Override
   public long allocationSize_I7RO_PI(EventsSubscription value) {
      return 8L;
   }

   @Override
   public void write(EventsSubscription value, ByteBuffer buf) {
      buf.putLong(Pointer.nativeValue(this.lower(value)));
   }
}
