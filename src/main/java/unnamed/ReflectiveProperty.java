/*
 * Base for property references: invoking one reads the property through get(), and getReflected
 * returns the reference itself after dereferencing KClassFactory.factory.
 */
package unnamed;

public abstract class ReflectiveProperty extends PropertyRefBase implements ReadableProperty {
   @Override
   public final CallableRef getReflected() {
      KClassFactory.factory.getClass();
      return this;
   }

   @Override
   public final Object invoke() {
      return this.get();
   }

   public ReflectiveProperty(Object $receiver, Class owner, String name, String signature, int flags) {
      super($receiver, owner, name, signature, flags);
   }
}
