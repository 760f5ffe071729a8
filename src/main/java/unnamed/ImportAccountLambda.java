package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The onboarding's import of a key (OnboardingScreen.OnboardingRoute's onImport, which the import screen's submit
 * calls with the typed key): the key becomes the input, and the account setup starts in the Importing mode over the
 * same states as LoginStateTask's create and Amber sign-in (OnboardingScreen.startAccountSetup).
 */
public final class ImportAccountLambda implements Function1 {
    public final CoroutineScope scope;
    public final Function0 onlineCheck;
    public final MutableState setupState;
    public final MutableState offlineMode;
    public final MutableState input;
    public final MutableState pendingInput;
    public final MutableState setupError;
    public final MutableState showAmberPrompt;
    public final AccountRepository repository;
    public final Context context;

    public ImportAccountLambda(CoroutineScope scope, Function0 onlineCheck, MutableState setupState, MutableState offlineMode,
            MutableState input, MutableState pendingInput, MutableState setupError, MutableState showAmberPrompt,
            AccountRepository repository, Context context) {
        this.scope = scope;
        this.onlineCheck = onlineCheck;
        this.setupState = setupState;
        this.offlineMode = offlineMode;
        this.input = input;
        this.pendingInput = pendingInput;
        this.setupError = setupError;
        this.showAmberPrompt = showAmberPrompt;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public final Object invoke(Object key) {
        this.input.setValue((String) key);
        OnboardingScreen.startAccountSetup(this.repository, this.onlineCheck, this.setupState, this.offlineMode, this.scope,
                this.input, this.pendingInput, this.setupError, this.context, this.showAmberPrompt, ImportState.Importing);
        return Unit.INSTANCE;
    }
}
