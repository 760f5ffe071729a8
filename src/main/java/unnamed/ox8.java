package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The first commit's suspend lambda (a SuspendLambdaBase under the name its Kotlin classes extend): each also
 * implements ay3 or oy3, whose call (c or m) is its Function1 or Function2 invoke.
 */
public abstract class ox8 extends SuspendLambdaBase {
    public ox8(int arity, Continuation completion) {
        super(arity, completion);
    }
}
