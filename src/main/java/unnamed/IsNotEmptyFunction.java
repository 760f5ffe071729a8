package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class IsNotEmptyFunction extends FunctionReferenceBase implements UnaryFunction {
    public static final IsNotEmptyFunction IS_NOT_EMPTY = new IsNotEmptyFunction(1, StringsKt.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    public IsNotEmptyFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        text.getClass();
        return text.length() > 0;
    }
}
