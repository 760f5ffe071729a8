/*
 * Function1 singleton that refers to StringUtils.lowercase. It lowercases a string with
 * Locale.ROOT, so the result is the same whatever the device locale is. A null input throws
 * NullPointerException. LOWERCASE is the shared instance built in the static block.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LowercaseFunction extends FunctionReference implements Function1 {
   public static final LowercaseFunction LOWERCASE;

   public LowercaseFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      text.getClass();
      String lowered = text.toLowerCase(Locale.ROOT);
      lowered.getClass();
      return lowered;
   }

   static {
      LOWERCASE = new LowercaseFunction(1, StringUtils.class, "lowercase", "lowercase(Ljava/lang/String;)Ljava/lang/String;", 1);
   }
}
