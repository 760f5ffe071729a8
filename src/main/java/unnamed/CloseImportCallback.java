package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * OnboardingScreen.OnboardingContent's close of the import screen (kind 25): the import screen's
 * state goes back to false, so the start screen shows again, and the screen's dismiss runs
 * (OnboardingRoute hands it the offline notice's dismiss).
 */
public final class CloseImportCallback implements Function0<Unit> {
    public final Function0 onDismiss;
    public final MutableState showImportScreen;
    public final byte kind;

    public CloseImportCallback(Function0 onDismiss, MutableState showImportScreen, byte kind) {
        this.onDismiss = onDismiss;
        this.showImportScreen = showImportScreen;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        this.showImportScreen.setValue(Boolean.FALSE);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
