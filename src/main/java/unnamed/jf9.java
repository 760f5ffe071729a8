package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public interface jf9 extends ea7 {
    Object c(SuspendLambda p0);

    Object d(if9 p0, Function2 p1, SuspendLambda p2);
}
