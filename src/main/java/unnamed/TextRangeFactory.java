package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TextRangeFactory extends FunctionReference implements Function1 {
    public static final TextRangeFactory INSTANCE = new TextRangeFactory(1, IntUtils.class, "TextRange", "TextRange(I)J", 1);

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return new v79(IntUtils.packRange(intValue, intValue));
    }

    public TextRangeFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
