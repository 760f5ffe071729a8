package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The share sheet's row trailing mark under R8's name (ShareScreenUi.ShareChatRow, kind 17): ActionIconLambda's
 * kind 17, which this hands on to: the selection's status icon, as the forward rows show theirs (kind 10).
 */
public final class l5 implements Function2 {
    private final ActionIconLambda icon;

    public l5(byte kind, boolean selected) {
        this.icon = new ActionIconLambda(kind, selected);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.icon.invoke(composer, changed);
    }
}
