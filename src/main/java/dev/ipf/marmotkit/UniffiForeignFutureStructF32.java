/*
 * JNA structure that pairs a float result with a call status; UniffiForeignFutureCompleteF32
 * receives it as its payload. The nested UniffiByValue makes JNA pass it by value, and
 * uniffiSetValue$app overwrites both fields from another instance.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The native layout puts returnValue first and the embedded call status after it; this order must
 * match the native side.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF32 extends Structure {
   public static final int $stable = 0;
   public float returnValue;
   public UniffiRustCallStatus.ByValue callStatus;

   // This is a shallow copy, so callStatus becomes the same object as other's, and later edits to
   // it show through both.
   public final void uniffiSetValue$app(UniffiForeignFutureStructF32 other) {
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   public UniffiForeignFutureStructF32(float returnValue, UniffiRustCallStatus.ByValue callStatus) {
      super();
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   public UniffiForeignFutureStructF32() {
      // Mask 3 picks both defaults, 0.0F and a fresh call status, so callStatus is never null
      // here, unlike passing null to the two-argument constructor.
      this(0.0F, null, 3, null);
   }

   // Substitutes the default for every argument whose bit is set in mask.
   public UniffiForeignFutureStructF32(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0.0F : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructF32 implements ByValue {
      public static final int $stable = 0;

      public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
      }

      public UniffiByValue() {
         // This uses the same defaults as the outer no-arg constructor, but goes through this
         // class's own mask constructor so the object is a UniffiByValue.
         this(0.0F, null, 3, null);
      }

      // Substitutes the default for every argument whose bit is set in mask.
      public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0.0F : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }
   }
}
