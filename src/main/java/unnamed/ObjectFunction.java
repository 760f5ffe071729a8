package unnamed;

/** The first commit's name of Kotlin's Function1, as its classes implement it. */
public interface ObjectFunction extends kotlin.jvm.functions.Function1 {
}
