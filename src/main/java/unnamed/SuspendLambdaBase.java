package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

/**
 * Arity is stored in a byte, so it must stay within -128..127 or it wraps.
 */
public abstract class SuspendLambdaBase extends Continuation2 implements ArityFunction {
   public final byte arity;

   public SuspendLambdaBase(int arity, Continuation completion) {
      super(completion);
      this.arity = (byte)arity;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final String toString() {
      // without a completion the lambda is rendered as text instead of as a continuation
      if (this.getCompletion() == null) {
         KClassFactory.factory.getClass();
         return LambdaRenderer.render(this);
      } else {
         return super.toString();
      }
   }
}
