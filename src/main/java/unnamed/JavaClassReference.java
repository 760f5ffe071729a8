/*
 * Wraps a Class so that equality and hashing follow the wrapped class alone.
 */
package unnamed;

public final class JavaClassReference implements JavaClassContainer {
   public final Class javaClass;

   public JavaClassReference(Class javaClass) {
      this.javaClass = javaClass;
   }

   @Override
   public final boolean equals(Object other) {
      // Only another JavaClassReference holding an equal class matches; any other type, null
      // included, gives false.
      if (other instanceof JavaClassReference) {
         Class otherClass = ((JavaClassReference)other).javaClass;
         if (javaClass.equals(otherClass)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return javaClass.hashCode();
   }

   @Override
   public final String toString() {
      // Appends a fixed note after the class's own text, for example "class java.lang.String
      // (Kotlin reflection is not available)".
      StringBuilder builder = new StringBuilder();
      builder.append(javaClass.toString());
      builder.append(" (Kotlin reflection is not available)");
      return builder.toString();
   }
}
