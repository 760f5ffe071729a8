package unnamed;

/** The first commit's name of Kotlin's Function3, as its classes implement it. */
public interface qy3 extends kotlin.jvm.functions.Function3 {
}
