package unnamed;

/** The first commit's name of kotlin.Function, as its class implements it. */
public interface FunctionType extends kotlin.Function {
}
