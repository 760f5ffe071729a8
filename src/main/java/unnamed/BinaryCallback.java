package unnamed;

/** The first commit's name of kotlin.jvm.functions.Function2, as its class implements it. */
public interface BinaryCallback<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
