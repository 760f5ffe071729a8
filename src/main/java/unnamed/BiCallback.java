package unnamed;

/** The first commit's name of kotlin.jvm.functions.Function2, as its class implements it. */
public interface BiCallback extends kotlin.jvm.functions.Function2 {
}
