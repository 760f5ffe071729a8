/*
 * JNA structure that pairs a by-value RustBuffer result with a call status;
 * UniffiForeignFutureCompleteRustBuffer receives it as its payload. UniffiByValue makes JNA pass
 * it by value, and uniffiSetValue$app overwrites both fields from another instance.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The native layout embeds the whole RustBuffer first and the call status after it; this order
 * must match the native side.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {
   public static final int $stable = 0;
   public RustBuffer.ByValue returnValue;
   public UniffiRustCallStatus.ByValue callStatus;

   // This is a shallow copy, so both nested structure objects become shared with other, and later
   // edits to either show through both instances.
   public final void uniffiSetValue$app(UniffiForeignFutureStructRustBuffer other) {
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus) {
      super();
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   public UniffiForeignFutureStructRustBuffer() {
      // Mask 3 picks both defaults, a fresh RustBuffer.ByValue and a fresh call status. Unlike
      // passing nulls to the two-argument constructor, this leaves neither field null.
      this(null, null, 3, null);
   }

   // Substitutes the default for every argument whose bit is set in mask.
   public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }

   public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements ByValue {
      public static final int $stable = 0;

      public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
      }

      public UniffiByValue() {
         // This uses the same defaults as the outer no-arg constructor, but goes through this
         // class's own mask constructor so the object is a UniffiByValue.
         this(null, null, 3, null);
      }

      // Substitutes the default for every argument whose bit is set in mask.
      public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }
   }
}
