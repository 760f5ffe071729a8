/*
 * Lets native code call a SecretStore object written in Java or Kotlin. The class builds one
 * vtable from six singleton callbacks, and register$app hands that vtable to the native library.
 * When native code calls back, each callback finds the SecretStore object in
 * FfiConverterTypeSecretStore's handle map using the handle it was given. It then turns the
 * RustBuffer arguments into Strings, calls the store and writes any result into the out parameter.
 * If the store throws, the callback fills uniffiCallStatus instead, and uniffiFree removes the
 * handle from the same map.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;

import kotlin.Unit;

public final class uniffiCallbackInterfaceSecretStore {
   public static final int $stable = 0;
   /**
    * Single shared instance; the constructor is private, so all registration goes through
    * INSTANCE.
    */
   public static final uniffiCallbackInterfaceSecretStore INSTANCE = new uniffiCallbackInterfaceSecretStore();
   /**
    * The order of the arguments must match the Method0 to Method4 interfaces, with the free
    * callback last: label, account id, write, load, remove, free. Swapping two of them would send
    * native calls to the wrong store method.
    */
   private static UniffiVTableCallbackInterfaceSecretStore.UniffiByValue vtable = new UniffiVTableCallbackInterfaceSecretStore.UniffiByValue(uniffiCallbackInterfaceSecretStore.hasSecretForLabel.INSTANCE, uniffiCallbackInterfaceSecretStore.hasSecretForAccountId.INSTANCE, uniffiCallbackInterfaceSecretStore.writeSecret.INSTANCE, uniffiCallbackInterfaceSecretStore.loadSecret.INSTANCE, uniffiCallbackInterfaceSecretStore.removeSecret.INSTANCE, uniffiCallbackInterfaceSecretStore.uniffiFree.INSTANCE);

   private uniffiCallbackInterfaceSecretStore() {
   }

   /**
    * Returns the static field that setVtable$app replaces and register$app passes on.
    */
   public final UniffiVTableCallbackInterfaceSecretStore.UniffiByValue getVtable$app() {
      return vtable;
   }

   /**
    * Passes whichever vtable is current at the moment of the call, so any replacement through
    * setVtable$app has to happen before this.
    */
   public final void register$app(UniffiLib lib) {
      lib.uniffi_marmot_uniffi_fn_init_callback_vtable_secretstore(vtable);
   }

   /**
    * Replaces the shared static vtable; it only changes what later calls to register$app pass to
    * the library.
    */
   public final void setVtable$app(UniffiVTableCallbackInterfaceSecretStore.UniffiByValue vtable) {
      uniffiCallbackInterfaceSecretStore.vtable = vtable;
   }

   /**
    * Slot 1 of the vtable: answers, for an account id, whether the store holds a secret.
    */
   public static final class hasSecretForAccountId implements UniffiCallbackInterfaceSecretStoreMethod1 {
      public static final int $stable = 0;
      public static final hasSecretForAccountId INSTANCE = new hasSecretForAccountId();

      private hasSecretForAccountId() {
      }

      /**
       * Turns the accountId buffer into a String before asking the store.
       */
      private static final boolean callback$lambda$0(SecretStore uniffiObj, RustBuffer.ByValue accountId) {
         return uniffiObj.hasSecretForAccountId(FfiConverterString.INSTANCE.lift(accountId));
      }

      /**
       * The answer is lowered to a byte and written through the reference, because native code
       * reads the result from this out parameter, not from a return value.
       */
      private static final Unit callback$lambda$1(ByteByReference uniffiOutReturn, boolean uniffiResult) {
         uniffiOutReturn.setValue(FfiConverterBoolean.INSTANCE.lower(uniffiResult));
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer.ByValue accountId, ByteByReference uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         // The lookup and cast come before the try block, so anything they throw is not written
         // into uniffiCallStatus.
         final SecretStore uniffiObj = (SecretStore)FfiConverterTypeSecretStore.INSTANCE.getHandleMap$app().get(uniffiHandle);
         try {
            // The second step runs only if the store call returns normally; if the store throws,
            // uniffiOutReturn is left as it was.
            callback$lambda$1(uniffiOutReturn, callback$lambda$0(uniffiObj, accountId));
         } catch (Exception e) {
            // 1 = declared MarmotKit error, 2 = unexpected error
            if (e instanceof MarmotKitException) {
               uniffiCallStatus.code = 1;
               uniffiCallStatus.error_buf = FfiConverterTypeMarmotKitError.INSTANCE.lower((MarmotKitException) e);
            } else {
               uniffiCallStatus.code = 2;
               // An exception that is not declared is sent as its toString text, for example
               // "java.lang.IllegalStateException: busy", rather than as a structured error.
               uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
         }
      }
   }

   /**
    * Slot 0 of the vtable: the same boolean flow as hasSecretForAccountId, but keyed by a label.
    */
   public static final class hasSecretForLabel implements UniffiCallbackInterfaceSecretStoreMethod0 {
      public static final int $stable = 0;
      public static final hasSecretForLabel INSTANCE = new hasSecretForLabel();

      private hasSecretForLabel() {
      }

      private static final boolean callback$lambda$0(SecretStore uniffiObj, RustBuffer.ByValue label) {
         return uniffiObj.hasSecretForLabel(FfiConverterString.INSTANCE.lift(label));
      }

      private static final Unit callback$lambda$1(ByteByReference uniffiOutReturn, boolean uniffiResult) {
         uniffiOutReturn.setValue(FfiConverterBoolean.INSTANCE.lower(uniffiResult));
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer.ByValue label, ByteByReference uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         // Same handle lookup as in the other callbacks; it sits outside the error handling.
         final SecretStore uniffiObj = (SecretStore)FfiConverterTypeSecretStore.INSTANCE.getHandleMap$app().get(uniffiHandle);
         try {
            callback$lambda$1(uniffiOutReturn, callback$lambda$0(uniffiObj, label));
         } catch (Exception e) {
            // 1 = declared MarmotKit error, 2 = unexpected error
            if (e instanceof MarmotKitException) {
               uniffiCallStatus.code = 1;
               uniffiCallStatus.error_buf = FfiConverterTypeMarmotKitError.INSTANCE.lower((MarmotKitException) e);
            } else {
               uniffiCallStatus.code = 2;
               uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
         }
      }
   }

   /**
    * Slot 3 of the vtable: loads a secret by label and account id and returns it as a string
    * buffer.
    */
   public static final class loadSecret implements UniffiCallbackInterfaceSecretStoreMethod3 {
      public static final int $stable = 0;
      public static final loadSecret INSTANCE = new loadSecret();

      private loadSecret() {
      }

      private static final String callback$lambda$0(SecretStore uniffiObj, RustBuffer.ByValue label, RustBuffer.ByValue accountId) {
         // Both buffers are turned into Strings in argument order, label first, before calling the
         // store.
         return uniffiObj.loadSecret(FfiConverterString.INSTANCE.lift(label), FfiConverterString.INSTANCE.lift(accountId));
      }

      private static final Unit callback$lambda$1(RustBuffer uniffiOutReturn, String uniffiResult) {
         // The returned String is lowered into a new buffer, and setValue$app stores it in the
         // caller's RustBuffer, which the native side then reads.
         uniffiOutReturn.setValue$app(FfiConverterString.INSTANCE.lower(uniffiResult));
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer.ByValue label, RustBuffer.ByValue accountId, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         final SecretStore uniffiObj = (SecretStore)FfiConverterTypeSecretStore.INSTANCE.getHandleMap$app().get(uniffiHandle);
         try {
            callback$lambda$1(uniffiOutReturn, callback$lambda$0(uniffiObj, label, accountId));
         } catch (Exception e) {
            // 1 = declared MarmotKit error, 2 = unexpected error
            if (e instanceof MarmotKitException) {
               uniffiCallStatus.code = 1;
               uniffiCallStatus.error_buf = FfiConverterTypeMarmotKitError.INSTANCE.lower((MarmotKitException) e);
            } else {
               uniffiCallStatus.code = 2;
               uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
         }
      }
   }

   /**
    * Slot 4 of the vtable: removes a secret and returns nothing, so the Pointer out parameter is
    * never written.
    */
   public static final class removeSecret implements UniffiCallbackInterfaceSecretStoreMethod4 {
      public static final int $stable = 0;
      public static final removeSecret INSTANCE = new removeSecret();

      private removeSecret() {
      }

      private static final Unit callback$lambda$0(SecretStore uniffiObj, RustBuffer.ByValue label, RustBuffer.ByValue accountId) {
         // The store's own error is caught by the enclosing callback and mapped to a status code.
         uniffiObj.removeSecret(FfiConverterString.INSTANCE.lift(label), FfiConverterString.INSTANCE.lift(accountId));
         return Unit.INSTANCE;
      }

      /**
       * Takes the Unit from the first step and does nothing with it, so that a method without a
       * return value keeps the same two-step shape as the others.
       */
      private static final Unit callback$lambda$1(Unit it) {
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer.ByValue label, RustBuffer.ByValue accountId, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         final SecretStore uniffiObj = (SecretStore)FfiConverterTypeSecretStore.INSTANCE.getHandleMap$app().get(uniffiHandle);
         try {
            callback$lambda$1(callback$lambda$0(uniffiObj, label, accountId));
         } catch (Exception e) {
            // 1 = declared MarmotKit error, 2 = unexpected error
            if (e instanceof MarmotKitException) {
               uniffiCallStatus.code = 1;
               uniffiCallStatus.error_buf = FfiConverterTypeMarmotKitError.INSTANCE.lower((MarmotKitException) e);
            } else {
               uniffiCallStatus.code = 2;
               uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
         }
      }
   }

   /**
    * Final vtable slot, called when native code releases its handle to a store.
    */
   public static final class uniffiFree implements UniffiCallbackInterfaceFree {
      public static final int $stable = 0;
      public static final uniffiFree INSTANCE = new uniffiFree();

      private uniffiFree() {
      }

      @Override
      public void callback(long handle) throws InternalException {
         // Removes the store from the handle map. After this, a callback using the same handle
         // finds no entry in the map.
         FfiConverterTypeSecretStore.INSTANCE.getHandleMap$app().remove(handle);
      }
   }

   /**
    * Slot 2 of the vtable: stores a secret under a label and an account id.
    */
   public static final class writeSecret implements UniffiCallbackInterfaceSecretStoreMethod2 {
      public static final int $stable = 0;
      public static final writeSecret INSTANCE = new writeSecret();

      private writeSecret() {
      }

      private static final Unit callback$lambda$0(SecretStore uniffiObj, RustBuffer.ByValue label, RustBuffer.ByValue accountId, RustBuffer.ByValue secret) {
         FfiConverterString converter = FfiConverterString.INSTANCE;
         // All three buffers go through the same String converter, in the order label, account id,
         // secret.
         uniffiObj.writeSecret(converter.lift(label), converter.lift(accountId), converter.lift(secret));
         return Unit.INSTANCE;
      }

      private static final Unit callback$lambda$1(Unit it) {
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer.ByValue label, RustBuffer.ByValue accountId, RustBuffer.ByValue secret, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         final SecretStore uniffiObj = (SecretStore)FfiConverterTypeSecretStore.INSTANCE.getHandleMap$app().get(uniffiHandle);
         try {
            // As in removeSecret, nothing is written to uniffiOutReturn; success shows only in the
            // status left untouched.
            callback$lambda$1(callback$lambda$0(uniffiObj, label, accountId, secret));
         } catch (Exception e) {
            // 1 = declared MarmotKit error, 2 = unexpected error
            if (e instanceof MarmotKitException) {
               uniffiCallStatus.code = 1;
               uniffiCallStatus.error_buf = FfiConverterTypeMarmotKitError.INSTANCE.lower((MarmotKitException) e);
            } else {
               uniffiCallStatus.code = 2;
               uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
         }
      }
   }
}
