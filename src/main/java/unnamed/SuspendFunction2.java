package unnamed;

/** The first commit's name of Kotlin's Function2 (a suspend function of one argument and its continuation), as its classes implement it. */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
}
