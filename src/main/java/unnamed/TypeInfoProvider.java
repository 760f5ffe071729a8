/*
 * Maps Java classes to KotlinClass values, and in this class every lookup ends in
 * Arrangement2.create, with the options ignored. Subclasses can override kotlinClassFor or
 * kotlinClassWith, and the final kotlinClassOfType routes through kotlinClassWith after a null
 * check on the holder's class.
 */
package unnamed;

public class TypeInfoProvider implements TypeFactory {
   public static TypeInfoProvider instance;

   @Override
   public KotlinClass kotlinClassFor(Class type) {
      return Arrangement2.create(type);
   }

   @Override
   public KotlinClass kotlinClassWith(Class type, TypeOptions options) {
      return this.kotlinClassFor(type);
   }

   @Override
   public final KotlinClass kotlinClassOfType(ClassHolder holder, TypeOptions options) {
      Class type = holder.javaClass;
      type.getClass();
      return this.kotlinClassWith(type, options);
   }
}
