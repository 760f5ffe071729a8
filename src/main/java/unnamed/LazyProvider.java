package unnamed;

import androidx.compose.runtime.MutableState;

public abstract class LazyProvider implements g9a {
    /**
     * The field is static, so one holder, built from InitializerLambda kind 0, serves every
     * subclass.
     */
    public static final MutableState lazyHolder = mca.a0(new InitializerLambda(0));
}
