package unnamed;

/** The first commit's name of kotlin.jvm.functions.Function1, as its class implements it. */
public interface UnaryCallback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
