package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What ActionModeController's snapshot observer calls when the reads of one of its scopes change
 * (ProviderTask dispatches the menu's data builder with the start handler and its positioner with
 * the stop handler): compose's onValueChangedForScope, handed the scope that changed.
 */
public interface HandlerSlot extends Function1 {
}
