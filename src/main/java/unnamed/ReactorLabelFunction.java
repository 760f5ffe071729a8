package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The reaction pill's label part of one reaction (ReactionComposables, kind 16): its emoji, as the
 * first four are joined into the pill's emoji string.
 */
public final class ReactorLabelFunction implements Function1 {
    public final byte kind;

    public ReactorLabelFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object reaction) {
        return ((ReactionItem) reaction).emoji;
    }
}
