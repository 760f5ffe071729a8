/*
 * JNA structure that holds a long handle and a free callback as one native record. UniffiByValue
 * passes it by value, and uniffiSetValue$app overwrites both fields from another instance.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * JNA lays the fields out in this order, which must match the native struct; reordering them
 * shifts every offset.
 */
@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {
   public static final int $stable = 0;
   public long handle;
   public UniffiForeignFutureFree free;

   // Only the Java fields change here; native memory sees them when JNA next writes the structure,
   // such as when it is passed to a native call.
   public final void uniffiSetValue$app(UniffiForeignFuture other) {
      this.handle = other.handle;
      this.free = other.free;
   }

   public UniffiForeignFuture(long handle, UniffiForeignFutureFree free) {
      super();
      this.handle = handle;
      this.free = free;
   }

   public UniffiForeignFuture() {
      // Mask 3 sets both bits, so handle becomes 0L and free becomes null.
      this(0L, null, 3, null);
   }

   // Substitutes the default for every argument whose bit is set in mask.
   public UniffiForeignFuture(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
   }

   public static final class UniffiByValue extends UniffiForeignFuture implements ByValue {
      public static final int $stable = 0;

      public UniffiByValue(long handle, UniffiForeignFutureFree free) {
         super(handle, free);
      }

      public UniffiByValue() {
         this(0L, null, 3, null);
      }

      // Substitutes the default for every argument whose bit is set in mask.
      public UniffiByValue(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
      }
   }
}
