package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** The standard library's lambda rendering (Reflection.renderLambdaToString) under the name the first commit calls it by. */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String render(Lambda lambda) {
        return Reflection.renderLambdaToString(lambda);
    }

    public static String render(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
