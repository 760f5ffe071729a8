package unnamed;

/** The first commit's name of Kotlin's Function3 (a composable with a scope: the scope, the composer, the flags), as DecorationParams holds it. */
public interface Lambda3 extends kotlin.jvm.functions.Function3 {
}
