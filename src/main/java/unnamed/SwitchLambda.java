package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Modifier blocks over one flag, selected by kind. Kinds 2 to 4 are ConversationScreen's transcript while it is
 * not yet shown (flag: isAtBottom, which the screen sets once the list stands at its newest message; the
 * "transcript visible" tag goes with it): 2 draws the list only when shown, 3 makes its layer transparent until
 * then, 4 keeps it from accessibility services until then. Kind 8 is ReactionComposables' reaction pill: it is
 * selected when the user has reacted with it (flag); kind 5 the forward picker's chat row, selected when picked.
 * Kinds 9 and 10 are a magnifier's source centre (ByteSwitchTransform): the provider's offset.
 */
public final class SwitchLambda implements Function1 {
    public final byte kind;
    public final boolean flag;
    /** Kinds 9 and 10: the magnifier's centre (ByteSwitchTransform 0 and 3 hand it in), read in the magnifier's density. */
    public final Function0 provider;

    /**
     * A kind without a flag: ComposeUtilsKt's slideSpec (24) and shrinkSpec (25) keep one as the block of a composable
     * lambda that no file reads or invokes.
     */
    public SwitchLambda(byte kind) {
        this(kind, false);
    }

    public SwitchLambda(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.provider = null;
    }

    public SwitchLambda(Function0 provider, byte kind) {
        this.kind = kind;
        this.flag = false;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 2:
                if (this.flag) {
                    ((ContentDrawScope) arg).drawContent();
                }
                return Unit.INSTANCE;
            case 3:
                ((GraphicsLayerScope) arg).setAlpha(this.flag ? 1.0F : 0.0F);
                return Unit.INSTANCE;
            case 4:
                if (!this.flag) {
                    SemanticsPropertiesKt.hideFromAccessibility((SemanticsPropertyReceiver) arg);
                }
                return Unit.INSTANCE;
            case 5:
            case 8:
                SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) arg, this.flag);
                return Unit.INSTANCE;
            case 9:
            case 10:
                return this.provider.invoke();
            default:
                throw new IllegalStateException("SwitchLambda: no block for kind " + this.kind);
        }
    }
}
