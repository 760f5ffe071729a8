package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A theme mode's option of the account selector's menu (ConnectionStateCollector's menu kind, one
 * a mode): the first commit's SwitchedLambda kind 10 over the same mode and app state, which this
 * hands on to (the mode's row, checked when it is the theme set; a tap sets it).
 */
public final class ThemeOptionLambda implements Function2 {
    private final SwitchedLambda body;

    public ThemeOptionLambda(ThemeMode mode, AccountManager accountManager, byte kind) {
        this.body = new SwitchedLambda(mode, accountManager, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.body.invoke(composer, changed);
    }
}
