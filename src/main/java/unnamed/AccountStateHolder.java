package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The account switch's state (MultiCaseFunction2 kind 4): g1 and h1 hold the switch in progress, i1 whether it
 * runs; the switch clears all three before its callback takes the update.
 */
public final class AccountStateHolder {
    public final MutableState g1 = UiFactories.mutableStateOf(null);
    public final MutableState h1 = UiFactories.mutableStateOf(null);
    public final MutableState i1 = UiFactories.mutableStateOf(Boolean.FALSE);
}
