package unnamed;

/** The first commit's name of Kotlin's Function0, as its classes implement it. */
public interface Task3 extends kotlin.jvm.functions.Function0 {
}
