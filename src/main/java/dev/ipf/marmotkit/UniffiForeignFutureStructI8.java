/*
 * JNA structure that pairs a byte result with a call status; UniffiForeignFutureCompleteI8
 * receives it as its payload. UniffiByValue makes JNA pass it by value, and uniffiSetValue$app
 * overwrites both fields from another instance.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The native layout puts the single-byte returnValue first and the embedded call status after it;
 * this order must match the native side.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI8 extends Structure {
   public static final int $stable = 0;
   public byte returnValue;
   public UniffiRustCallStatus.ByValue callStatus;

   // This is a shallow copy, so callStatus becomes the same object as other's, and later edits to
   // it show through both.
   public final void uniffiSetValue$app(UniffiForeignFutureStructI8 other) {
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   public UniffiForeignFutureStructI8(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
      super();
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   public UniffiForeignFutureStructI8() {
      // Mask 3 picks both defaults, (byte)0 and a fresh call status, so callStatus is never null
      // here, unlike passing null to the two-argument constructor.
      this((byte)0, null, 3, null);
   }

   // Substitutes the default for every argument whose bit is set in mask.
   public UniffiForeignFutureStructI8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (byte)0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructI8 implements ByValue {
      public static final int $stable = 0;

      public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
      }

      public UniffiByValue() {
         // This uses the same defaults as the outer no-arg constructor, but goes through this
         // class's own mask constructor so the object is a UniffiByValue.
         this((byte)0, null, 3, null);
      }

      // Substitutes the default for every argument whose bit is set in mask.
      public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? (byte)0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }
   }
}
