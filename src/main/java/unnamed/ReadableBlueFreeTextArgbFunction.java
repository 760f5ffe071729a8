package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReadableBlueFreeTextArgbFunction extends FunctionReferenceImpl implements Function1 {

   public static final ReadableBlueFreeTextArgbFunction INSTANCE = new ReadableBlueFreeTextArgbFunction(1, ColorUtils.class, "readableBlueFreeTextArgb", "readableBlueFreeTextArgb(J)Ljava/lang/Long;", 1);


   public ReadableBlueFreeTextArgbFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object argb) {
      return ColorUtils.readableBlueFreeTextArgb(((Number)argb).longValue());
   }
}
