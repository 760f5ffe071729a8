package unnamed;

/** The first commit's name of kotlin.jvm.internal.FunctionBase, as its class implements it. */
public interface HasArity extends kotlin.jvm.internal.FunctionBase {
}
