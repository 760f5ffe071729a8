package unnamed;

/** The first commit's name of kotlin.jvm.functions.Function3, as its class implements it. */
public interface ComposableFunction3 extends kotlin.jvm.functions.Function3 {
}
