package unnamed;

/** The first commit's name of kotlin.jvm.functions.Function0, as its class implements it. */
public interface Lambda0 extends kotlin.jvm.functions.Function0 {
}
