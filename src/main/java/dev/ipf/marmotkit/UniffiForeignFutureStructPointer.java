/*
 * JNA structure that pairs a native pointer result with a call status;
 * UniffiForeignFutureCompletePointer receives it as its payload. UniffiByValue makes JNA pass it
 * by value, and uniffiSetValue$app overwrites both fields from another instance.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The native layout puts the pointer-sized returnValue first and the embedded call status after
 * it; this order must match the native side.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {
   public static final int $stable = 0;
   public Pointer returnValue;
   public UniffiRustCallStatus.ByValue callStatus;

   // This is a shallow copy, so both pointer and callStatus references become shared with other,
   // and later edits to the status object show through both.
   public final void uniffiSetValue$app(UniffiForeignFutureStructPointer other) {
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus) {
      super();
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   public UniffiForeignFutureStructPointer() {
      // Mask 3 picks both defaults: returnValue becomes Pointer.NULL, which JNA defines as null,
      // and callStatus a fresh instance. So only the pointer field ends up null.
      this(null, null, 3, null);
   }

   // Substitutes the default for every argument whose bit is set in mask.
   public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements ByValue {
      public static final int $stable = 0;

      public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
      }

      public UniffiByValue() {
         // This uses the same defaults as the outer no-arg constructor, but goes through this
         // class's own mask constructor so the object is a UniffiByValue.
         this(null, null, 3, null);
      }

      // Substitutes the default for every argument whose bit is set in mask.
      public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }
   }
}
