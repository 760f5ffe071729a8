package unnamed;

/** The first commit's name of Kotlin's Function1, as its classes implement it. */
public interface Callback1 extends kotlin.jvm.functions.Function1 {
}
