package unnamed;

public abstract class LazyProvider implements g9a {
    /**
     * The field is static, so one holder, built from InitializerLambda kind 0, serves every
     * subclass.
     */
    public static final nz6 lazyHolder = mca.a0(new InitializerLambda(0));
}
