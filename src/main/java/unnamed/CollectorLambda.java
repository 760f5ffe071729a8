package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The settings home's effect keyed on the number of accounts (SettingsHomeScreen, kind 3): when an account is added
 * or removed, the account switcher sheet closes. It never suspends, so it is a plain Function2 of the effect's scope
 * and continuation.
 */
public final class CollectorLambda implements Function2 {
    public final MutableState switcherVisible;
    public final byte kind;

    public CollectorLambda(MutableState switcherVisible, Continuation completion, byte kind) {
        this.switcherVisible = switcherVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.switcherVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
