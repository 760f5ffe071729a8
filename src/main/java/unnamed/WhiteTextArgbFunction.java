package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * ColorUtils::contentColorFor as a function value: the text colour on a bubble colour outside
 * AMOLED (white when readable, else null), which ChatBubbleUiKt.ColorSwatchRow remembers.
 */
public final class WhiteTextArgbFunction extends FunctionReferenceImpl implements Function1 {
    public static final WhiteTextArgbFunction INSTANCE = new WhiteTextArgbFunction();

    public WhiteTextArgbFunction() {
        super(1, ColorUtils.class, "contentColorFor", "contentColorFor(J)Ljava/lang/Long;", 0);
    }

    @Override
    public final Object invoke(Object argb) {
        return ColorUtils.contentColorFor(((Number) argb).longValue());
    }
}
